/*
 * Carries the ChatPatient detail shared by the FORM, FORM2, FORM3 and PatientSubmitForm types,
 * which the parser all maps to this class. The detail text is decoded on read and re-serialised on
 * write.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.entity.ChatPatient;
import com.alberio.yaoxia.utils.JSONUtils;

/**
 * 病情描述消息
 */
public class InquiryBillAttachment extends InquiryAttachment {

    /**
     * Null until parsed or set; while null, no detail is packed.
     */
    private ChatPatient chatPatient;

    @Override
    protected JSONObject packNestData() {
        if(chatPatient!=null) {
            return (JSONObject) JSONObject.toJSON(chatPatient);
        }else {
            return null;
        }
    }

    @Override
    protected void parseNestData(String data) {
        chatPatient = JSONUtils.fromJson(data,ChatPatient.class);
    }

    public ChatPatient getChatPatient() {
        return chatPatient;
    }

    public void setChatPatient(ChatPatient chatPatient) {
        this.chatPatient = chatPatient;
    }
}
