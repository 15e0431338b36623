/*
 * Carries a CustomCoupon as the nested detail of an inquiry message, built by the parser for
 * SEND_COUPON. The coupon is decoded from the detail text and serialised back through fastjson
 * when packing.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.mvp.chat.entity.CustomCoupon;
import com.alberio.yaoxia.utils.JSONUtils;

/**
 * 优惠券消息CouponAttachment
 */
public class CouponAttachment extends InquiryAttachment {

    /**
     * Null until parseNestData or the setter fills it; while null, packNestData returns null and
     * no detail is written.
     */
    private CustomCoupon customCoupon = null;

    @Override
    protected JSONObject packNestData() {
        if (customCoupon != null) {
            return (JSONObject) JSONObject.toJSON(customCoupon);
        } else {
            return null;
        }
    }

    @Override
    protected void parseNestData(String data) {
        customCoupon = JSONUtils.fromJson(data, CustomCoupon.class);
    }

    public CustomCoupon getCustomCoupon() {
        return customCoupon;
    }

    public void setCustomCoupon(CustomCoupon customCoupon) {
        this.customCoupon = customCoupon;
    }
}
