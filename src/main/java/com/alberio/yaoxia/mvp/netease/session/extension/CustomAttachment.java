/*
 * Base for custom message attachments: fromJson passes a non-null JSON object to parseData, and
 * toJson wraps packData's result through CustomAttachParser.packData, returning null when packData
 * has nothing.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件基类：从消息的 JSON 读入，发送时写回 JSON
 */
public abstract class CustomAttachment implements MsgAttachment {

    /**
     * A null object is skipped, leaving the subclass fields at their defaults.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = packData();
        return data != null ? CustomAttachParser.packData(data) : null;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
