/*
 * Video status notice for a patient's callback request, carrying one CustomVideoCall: packNestData
 * converts it to a fastjson JSONObject, or returns null when unset, and parseNestData rebuilds it
 * from the nested string with JSONUtils.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.mvp.chat.entity.CustomVideoCall;
import com.alberio.yaoxia.utils.JSONUtils;

/**
 * 视频状态通知,接收患者视频回拨
 */
public class PatientVideoReqAttachment extends InquiryAttachment {

    private CustomVideoCall videoCall;

    @Override
    protected JSONObject packNestData() {
        if (videoCall != null) {
            return (JSONObject) JSONObject.toJSON(videoCall);
        } else {
            return null;
        }
    }

    @Override
    protected void parseNestData(String data) {
        // Overwrites any call set earlier with whatever JSONUtils returns for the string.
        videoCall = JSONUtils.fromJson(data, CustomVideoCall.class);
    }

    public CustomVideoCall getVideoCall() {
        return videoCall;
    }

    public void setVideoCall(CustomVideoCall videoCall) {
        this.videoCall = videoCall;
    }
}
