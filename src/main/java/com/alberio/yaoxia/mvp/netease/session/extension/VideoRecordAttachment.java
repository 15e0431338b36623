/*
 * Video call record message carrying one CustomVideoRecord: packNestData converts it to a fastjson
 * JSONObject, or returns null when no record is set, and parseNestData rebuilds it from the nested
 * string through JSONUtils.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.mvp.chat.entity.CustomVideoRecord;
import com.alberio.yaoxia.utils.JSONUtils;

/**
 * 视频通话记录
 */
public class VideoRecordAttachment extends InquiryAttachment {

    private CustomVideoRecord customVideoRecord;

    @Override
    protected JSONObject packNestData() {
        if (customVideoRecord != null) {
            return (JSONObject) JSONObject.toJSON(customVideoRecord);
        } else {
            return null;
        }
    }

    @Override
    protected void parseNestData(String data) {
        // Overwrites any record set earlier with whatever JSONUtils returns for the received
        // string.
        customVideoRecord = JSONUtils.fromJson(data, CustomVideoRecord.class);
    }

    public CustomVideoRecord getCustomVideoRecord() {
        return customVideoRecord;
    }

    public void setCustomVideoRecord(CustomVideoRecord customVideoRecord) {
        this.customVideoRecord = customVideoRecord;
    }
}
