// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.constant) MsgStatusEnum: a message's delivery
// state in the local store.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    /**
     * The SDK also has draft, read and unread.
     */
    sending,
    success,
    fail
}
