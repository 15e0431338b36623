/*
 * Refund-success notice carrying one CustomRefund: packNestData converts it to a fastjson
 * JSONObject, or returns null when none is set, and parseNestData rebuilds it from the nested
 * string with JSONUtils.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.mvp.chat.entity.CustomRefund;
import com.alberio.yaoxia.utils.JSONUtils;

/**
 * 退款成功
 */
public class RefundAttachment extends InquiryAttachment {

    private CustomRefund customRefund;

    @Override
    protected JSONObject packNestData() {
        if (customRefund != null) {
            return (JSONObject) JSONObject.toJSON(customRefund);
        } else {
            return null;
        }
    }

    @Override
    protected void parseNestData(String data) {
        // Replaces any refund set before with JSONUtils' result for the string.
        customRefund = JSONUtils.fromJson(data, CustomRefund.class);
    }

    public CustomRefund getCustomRefund() {
        return customRefund;
    }

    public void setCustomRefund(CustomRefund customRefund) {
        this.customRefund = customRefund;
    }
}
