// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.session.viewholder) MsgViewHolderFactory: picks
// a message's view holder: text and image have their own, a custom message the one registered for its
// attachment's class (or a superclass of it), anything else the unknown-message row.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderFactory {
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> HOLDERS = new HashMap<>();

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> holder) {
        HOLDERS.put(attach, holder);
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        if (message.getMsgType() == MsgTypeEnum.image) {
            return MsgViewHolderPicture.class;
        }
        MsgAttachment attachment = message.getAttachment();
        for (Class<?> c = attachment != null ? attachment.getClass() : null; c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = HOLDERS.get(c);
            if (holder != null) {
                return holder;
            }
        }
        // Audio, video, location, file, notification and tip messages also fall through to the
        // unknown row here, unlike the UIKit, which has its own view holder for each.
        return MsgViewHolderUnknown.class;
    }
}
