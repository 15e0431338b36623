// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.constant) MsgTypeEnum: the kinds of message
// the local stand-in keeps.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    /**
     * Three kinds only; the SDK also has audio, video, file and more.
     */
    text,
    image,
    custom
}
