/*
 * Wraps a CustomCallRecord as an inquiry message's detail, chosen by the parser for CallCdr. The
 * detail text is decoded into it on read and converted back to a JSONObject on write.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.mvp.chat.entity.CustomCallRecord;
import com.alberio.yaoxia.utils.JSONUtils;

public class CallRecordAttachment extends InquiryAttachment {

    private CustomCallRecord customCallRecord = null;

    @Override
    protected JSONObject packNestData() {
        if (customCallRecord != null) {
            return (JSONObject) JSONObject.toJSON(customCallRecord);
        } else {
            return null;
        }
    }

    /**
     * InquiryAttachment calls this only when the detail text is non-empty, so the field can stay
     * null after parsing.
     */
    @Override
    protected void parseNestData(String data) {
        customCallRecord = JSONUtils.fromJson(data, CustomCallRecord.class);

    }

    public CustomCallRecord getCustomCallRecord() {
        return customCallRecord;
    }

    public void setCustomCallRecord(CustomCallRecord customCallRecord) {
        this.customCallRecord = customCallRecord;
    }
}
