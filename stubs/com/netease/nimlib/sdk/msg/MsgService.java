// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg) MsgService: sends by storing the message in
// the local store and telling the registered observers; answers recent contacts and history from what the
// store holds.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgService {

    /** Sends message (a message made by MessageBuilder); resend sends a stored message again. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // resend is ignored, and send itself skips re-storing a message the session already holds;
        // in the SDK, true marks a retry of a message whose send failed.
        return LocalIm.get().send(message);
    }

    /** Saves changes made to a stored message (its local extension) and tells the status observers. */
    public void updateIMMessage(IMMessage message) {
        LocalIm.get().messageChanged(message);
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        LocalIm.get().setParser(parser);
    }

    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return LocalIm.get().recent(contactId, sessionType);
    }

    /** All recent contacts, latest first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return InvocationFuture.success(LocalIm.get().recents());
    }

    /** A session's messages, oldest first. */
    public List<IMMessage> queryMessages(String sessionId, SessionTypeEnum sessionType) {
        return LocalIm.get().history(sessionId, sessionType);
    }

    /** Saves the recent contact's extension and tells the recent-contact observers. */
    public void updateRecent(RecentContact recent) {
        LocalIm.get().recentChanged(recent);
    }

    public void clearUnreadCount(String contactId, SessionTypeEnum sessionType) {
        LocalIm.get().clearUnread(contactId, sessionType);
    }

    public void deleteRecentContact2(String contactId, SessionTypeEnum sessionType) {
        LocalIm.get().deleteRecent(contactId, sessionType);
    }
}
