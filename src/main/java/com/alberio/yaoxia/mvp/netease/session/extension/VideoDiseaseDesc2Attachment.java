/*
 * Doctor-started video inquiry notice carrying one ChatPatient: packNestData converts it with
 * fastjson, returning null when unset, and parseNestData rebuilds it from the nested string with
 * JSONUtils.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.entity.ChatPatient;
import com.alberio.yaoxia.utils.JSONUtils;

/**
 * 医生端发起视频问诊
 */
public class VideoDiseaseDesc2Attachment extends InquiryAttachment {

    private ChatPatient chatPatient;

    @Override
    protected JSONObject packNestData() {
        if (chatPatient != null) {
            return (JSONObject) JSONObject.toJSON(chatPatient);
        } else {
            return null;
        }
    }

    @Override
    protected void parseNestData(String data) {
        // Replaces any patient set earlier with JSONUtils' result for the string.
        chatPatient = JSONUtils.fromJson(data, ChatPatient.class);
    }

    public ChatPatient getChatPatient() {
        return chatPatient;
    }

    public void setChatPatient(ChatPatient chatPatient) {
        this.chatPatient = chatPatient;
    }
}
