// Stand-in for the NIM UIKit (com.netease.nim.uikit.common.ui.imageview) HeadImageView: an avatar view. The
// local IM stand-in holds no user profiles, so every avatar is the plain placeholder, labelled with the account.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alberio.yaoxia.R;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadBuddyAvatar(IMMessage message) {
        loadBuddyAvatar(message.getFromAccount());
    }

    public void loadBuddyAvatar(String account) {
        setImageResource(R.drawable.stubs_sdk_avatar);
        setContentDescription(account);
    }
}
