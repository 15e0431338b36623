/*
 * Notice that a question use was spent, carrying one CustomQA2Use: packNestData converts it with
 * fastjson or returns null when unset, and parseNestData rebuilds it from the nested string with
 * JSONUtils.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.mvp.chat.entity.CustomQA2Use;
import com.alberio.yaoxia.utils.JSONUtils;

/**
 * 使用提问次数
 */
public class QuizAttachment extends InquiryAttachment {

    /**
     * CustomQA2Use also defines ImgsDTO, the item type that NimQuizPhotoAdapter shows.
     */
    private CustomQA2Use customQA2Use;

    @Override
    protected JSONObject packNestData() {
        if (customQA2Use != null) {
            return (JSONObject) JSONObject.toJSON(customQA2Use);
        } else {
            return null;
        }
    }

    @Override
    protected void parseNestData(String data) {
        customQA2Use = JSONUtils.fromJson(data, CustomQA2Use.class);
    }

    public CustomQA2Use getCustomQA2Use() {
        return customQA2Use;
    }

    public void setCustomQA2Use(CustomQA2Use customQA2Use) {
        this.customQA2Use = customQA2Use;
    }
}
