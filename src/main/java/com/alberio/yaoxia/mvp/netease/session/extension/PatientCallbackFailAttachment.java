/*
 * Payload-free notice that a patient's video cancel callback failed; its meaning rests on the
 * message type alone, since nothing is packed or parsed.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 视频状态通知: 患者取消视频回调失败
 *
 */
public class PatientCallbackFailAttachment extends InquiryAttachment {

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
