/*
 * Payload-free medical-record reminder; the message type alone tells the view holder what to draw,
 * and no detail is packed or parsed.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 病历提醒
 *
 */
public class RemindAttachment extends InquiryAttachment {

    /**
     * No payload: never writes a detail key and ignores any received one.
     */
    @Override
    protected JSONObject packNestData() {
        return null;
    }

    @Override
    protected void parseNestData(String data) {
    }
}
