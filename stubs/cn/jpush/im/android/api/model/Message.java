// Stand-in for JMessage (cn.jpush.im.android.api.model) Message: a message's target and the sender's app key.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.enums.ConversationType;

/**
 * Unlike JMessage's Message, this keeps only a target ID, a sender app key and a conversation
 * type, all fixed at construction.
 */
public class Message {
    private final String targetId;
    private final String fromAppKey;
    private final ConversationType targetType;

    public Message(String targetId, String fromAppKey, ConversationType targetType) {
        this.targetId = targetId;
        this.fromAppKey = fromAppKey;
        this.targetType = targetType;
    }

    public String getTargetID() {
        return targetId;
    }

    public String getFromAppKey() {
        return fromAppKey;
    }

    public ConversationType getTargetType() {
        return targetType;
    }
}
