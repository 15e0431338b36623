/*
 * Payload-free notice that the video ended and text chat resumes; the message type alone carries
 * the meaning, with nothing packed or parsed.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 结束视频，开启IM
 *
 */
public class VideoOverAttachment extends InquiryAttachment {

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
