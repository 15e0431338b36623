// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.session.activity) BaseMessageActivity: a chat
// screen for the session named by the "account" extra; it shows its layout and tool bar and puts the
// subclass's message fragment in the fragment's container, and hands its activity results to that fragment
// (the actions start their requests from the activity).
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.activity.UI;

public abstract class BaseMessageActivity extends UI {
    public static final String EXTRA_BACK_TO_CLASS = "EXTRA_BACK_TO_CLASS";

    protected String sessionId;
    protected SessionCustomization customization;
    protected MessageFragment messageFragment;

    protected abstract MessageFragment fragment();

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    /** Whether the screen uses the proximity sensor (for voice messages). */
    protected boolean enableSensor() {
        return false;
    }

    /** The local IM stand-in has no voice messages, so there is no sensor to start. */
    protected void initSensor() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initToolBar();
        parseIntent();
        messageFragment = (MessageFragment) switchContent(fragment());
        if (enableSensor()) {
            initSensor();
        }
    }

    protected void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");
    }

    /** Shows fragment in its container, in place of what was there. */
    protected Fragment switchContent(MessageFragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(fragment.getContainerId(), fragment)
                .commitAllowingStateLoss();
        return fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The Activity under context's wrappers, or null. */
    protected static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
