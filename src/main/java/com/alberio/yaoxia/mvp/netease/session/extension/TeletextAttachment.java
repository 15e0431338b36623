/*
 * Picture-and-text message carrying one CustomTeletext: packNestData converts it to a fastjson
 * JSONObject, or returns null when nothing is set, and parseNestData rebuilds it from the nested
 * string with JSONUtils.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.mvp.chat.entity.CustomTeletext;
import com.alberio.yaoxia.utils.JSONUtils;

/**
 * 图文消息
 */
public class TeletextAttachment extends InquiryAttachment {

    private CustomTeletext customTeletext;

    @Override
    protected JSONObject packNestData() {
        if (customTeletext != null) {
            return (JSONObject) JSONObject.toJSON(customTeletext);
        } else {
            return null;
        }
    }

    @Override
    protected void parseNestData(String data) {
        // Replaces any earlier content with whatever JSONUtils returns for the received string.
        customTeletext = JSONUtils.fromJson(data, CustomTeletext.class);
    }

    public CustomTeletext getCustomTeletext() {
        return customTeletext;
    }

    public void setCustomTeletext(CustomTeletext customTeletext) {
        this.customTeletext = customTeletext;
    }
}
