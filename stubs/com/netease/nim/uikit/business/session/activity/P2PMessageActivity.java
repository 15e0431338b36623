// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.session.activity) P2PMessageActivity: the
// one-to-one chat screen (the app's chat screen subclasses it with its own layout and fragment).
package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;

import com.alberio.yaoxia.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class P2PMessageActivity extends BaseMessageActivity {

    @Override
    protected MessageFragment fragment() {
        Bundle arguments = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    @Override
    protected void initToolBar() {
        ToolBarOptions options = new NimToolBarOptions();
        // The title is the raw account string in this stub; the UIKit activity titles the chat
        // with the user's display name.
        options.titleString = getIntent().getStringExtra("account");
        setToolBar(R.id.toolbar, options);
    }
}
