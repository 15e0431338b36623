// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model) RecentContact: a session's latest message
// and unread count, with the app's own extension values.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

public interface RecentContact {
    /**
     * The SDK's also gives the last message's sender, type and ID.
     */
    String getContactId();

    SessionTypeEnum getSessionType();

    String getContent();

    long getTime();

    int getUnreadCount();

    Map<String, Object> getExtension();

    void setExtension(Map<String, Object> extension);
}
