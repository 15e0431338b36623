/*
 * Wraps a CustomDonate as the nested detail of a FLAG_DONATE message. It is filled from the detail
 * text by JSONUtils and converted back with fastjson's toJSON when packed.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.entity.CustomDonate;
import com.alberio.yaoxia.utils.JSONUtils;

/**
 * 捐赠
 */
public class DonateAttachment extends InquiryAttachment {

    private CustomDonate customDonate = null;

    /**
     * A null result here means the packed message has no detail key.
     */
    @Override
    protected JSONObject packNestData() {
        if (customDonate != null) {
            return (JSONObject) JSONObject.toJSON(customDonate);
        } else {
            return null;
        }
    }

    @Override
    protected void parseNestData(String data) {
        customDonate = JSONUtils.fromJson(data, CustomDonate.class);

    }

    public CustomDonate getCustomDonate() {
        return customDonate;
    }

    public void setCustomDonate(CustomDonate customDonate) {
        this.customDonate = customDonate;
    }
}
