package com.alberio.yaoxia.mvp.chat.entity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.chat.activity.ChatActivity;
import com.alberio.yaoxia.utils.BadgeUtil;
import com.alberio.yaoxia.utils.Mlog;

/**
 * Opens the chat for a tapped notification and keeps the launcher badge in step with unread
 * messages.
 */
public class NotificationClickEventReceiver {
    private Context mContext;

    /**
     * Registering here means events start arriving as soon as an instance is built.
     */
    public NotificationClickEventReceiver(Context context) {
        mContext = context;
        JMessageClient.registerEventReceiver(this);
    }

    public void onEvent(NotificationClickEvent notificationClickEvent) {
        if (null == notificationClickEvent) {
            return;
        }
        Message msg = notificationClickEvent.getMessage();
        if (null != msg) {
            String targetId = msg.getTargetID();
            String appKey = msg.getFromAppKey();
            ConversationType type = msg.getTargetType();
            //根据类型进入相应的会话
            Intent notificationIntent = new Intent(mContext, ChatActivity.class);
            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            Conversation conv;
            if (type == ConversationType.single) {
                conv = JMessageClient.getSingleConversation(targetId, appKey);
                // Every "T" is removed from the id put in the Intent; the conversation lookup
                // above still uses the raw id.
                if (targetId.contains("T")){
                    targetId = targetId.replace("T","");
                }
                notificationIntent.putExtra("targetId", targetId);
                notificationIntent.putExtra("targetAppKey", appKey);
            } else {
                // Non-single targets must parse as a long, or NumberFormatException is thrown.
                conv = JMessageClient.getGroupConversation(Long.parseLong(targetId));
                notificationIntent.putExtra("groupId", Long.parseLong(targetId));
            }
            notificationIntent.putExtra("conv_title", conv.getTitle());
            conv.resetUnreadCount();
            notificationIntent.putExtra("fromGroup", false);
            // NEW_TASK allows starting from a non-Activity context; CLEAR_TOP drops activities
            // above an existing ChatActivity.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(notificationIntent);
        }
    }

    /**
     * 收到消息时更新应用角标
     */
    public void onEvent(MessageEvent msg) {
        String model = Build.MODEL;
        Mlog.e("收到消息=====》" + JMessageClient.getAllUnReadMsgCount() + "机型" + Build.MANUFACTURER.toLowerCase() + "vivo" + model);
        // The badge shows the total unread count across all conversations.
        BadgeUtil.setBadgeCount(mContext, JMessageClient.getAllUnReadMsgCount(), R.mipmap.yxz_logo);
    }

    /**
     * Case-insensitive substring match of the device manufacturer against sName.
     */
    private static boolean checkMake(String sName) {

        String make = Build.MANUFACTURER.toLowerCase();
        if (make == null) {
            return false;
        }
        if (make.toLowerCase().contains(sName.toLowerCase())) {
            return true;
        }
        return false;
    }
}
