/*
 * Carries a CustomQA as the detail of a QA_GIVE message. Reading decodes the detail text into it,
 * and packing converts it back into a JSONObject.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.mvp.chat.entity.CustomQA;
import com.alberio.yaoxia.utils.JSONUtils;

/**
 * 发送了一条消费提醒
 */
public class GiveQAAttachment extends InquiryAttachment {

    /**
     * Null until parsed or set; while null, packNestData yields null.
     */
    private CustomQA customQA;

    @Override
    protected JSONObject packNestData() {
        if (customQA != null) {
            return (JSONObject) JSONObject.toJSON(customQA);
        } else {
            return null;
        }
    }

    @Override
    protected void parseNestData(String data) {
        customQA = JSONUtils.fromJson(data, CustomQA.class);
    }

    public CustomQA getCustomQA() {
        return customQA;
    }

    public void setCustomQA(CustomQA customQA) {
        this.customQA = customQA;
    }
}
