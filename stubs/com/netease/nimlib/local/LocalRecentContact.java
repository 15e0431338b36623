// Part of the NetEase IM SDK stand-in: a session's entry in the local recent-contact list (RecentContact).
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

/**
 * Content and time come from the last message: none gives empty text and time 0; images, and
 * custom messages without text, get fixed labels.
 */
public class LocalRecentContact implements RecentContact {
    final String contactId;
    final SessionTypeEnum sessionType;
    IMMessage last;
    int unread;
    private Map<String, Object> extension;

    LocalRecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getContent() {
        if (last == null) {
            return "";
        }
        switch (last.getMsgType()) {
            case image:
                return "[图片]";
            case custom:
                return last.getContent() != null ? last.getContent() : "[自定义消息]";
            default:
                return last.getContent();
        }
    }

    @Override
    public long getTime() {
        return last != null ? last.getTime() : 0;
    }

    @Override
    public int getUnreadCount() {
        return unread;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
