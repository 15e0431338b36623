/*
 * Carries a shared CustomArticle as the detail of an inquiry message, picked by the parser for
 * Send_Article. parseNestData decodes the detail text, and packNestData rebuilds the JSON from the
 * held object.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.mvp.chat.entity.CustomArticle;
import com.alberio.yaoxia.utils.JSONUtils;

/**
 * 分享文章消息
 */
public class ArticleAttachment extends InquiryAttachment {

    private CustomArticle customArticle = null;

    /**
     * With no article held, the message is packed with only the flat inquiry keys.
     */
    @Override
    protected JSONObject packNestData() {
        if (customArticle != null) {
            return (JSONObject) JSONObject.toJSON(customArticle);
        } else {
            return null;
        }
    }

    @Override
    protected void parseNestData(String data) {
        customArticle = JSONUtils.fromJson(data, CustomArticle.class);
    }

    public CustomArticle getCustomArticle() {
        return customArticle;
    }

    public void setCustomArticle(CustomArticle customArticle) {
        this.customArticle = customArticle;
    }
}
