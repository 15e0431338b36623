/*
 * A pass-through Activity that starts a one-to-one session with the notification's target through
 * MyNimUIKit and then closes.
 */
package com.alberio.yaoxia.mvp.chat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;

/**
 * 从消息通知进入会话：打开与通知中 targetId 的单聊，然后关闭自己。
 */
public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String targetId = getIntent().getStringExtra("targetId");
        // TextUtils.isEmpty treats null and "" alike, so a missing extra skips the session and the
        // screen simply closes.
        if (!TextUtils.isEmpty(targetId)) {
            MyNimUIKit.startP2PSession(this, targetId);
        }
        finish();
    }
}
