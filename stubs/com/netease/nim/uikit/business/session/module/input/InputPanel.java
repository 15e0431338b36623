// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.session.module.input) InputPanel: the chat
// screen's text box, send button and action panel. Sending hands a text message to the proxy (the text stays
// when the proxy refuses it); each action's button runs it, and results for an action's requests go back to
// it; a draft left in the box is kept in the session's recent contact under "draft".
package com.netease.nim.uikit.business.session.module.input;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InputPanel {
    private static final int ACTIONS_PER_ROW = 4;

    private final Container container;
    private final List<BaseAction> actions;
    private final EditText editText;
    private final LinearLayout actionPanel;
    private RecentContact recentContact;

    public InputPanel(Container container, View rootView, List<BaseAction> actions) {
        this.container = container;
        this.actions = actions;
        editText = rootView.findViewById(R.id.stubs_sdk_input_edit);
        actionPanel = rootView.findViewById(R.id.stubs_sdk_action_panel);
        View send = rootView.findViewById(R.id.stubs_sdk_send_button);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextSend();
            }
        });
        rootView.findViewById(R.id.stubs_sdk_more_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleActionPanelLayout();
            }
        });
        buildActionPanel();
    }

    private void buildActionPanel() {
        LinearLayout row = null;
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setIndex(i);
            action.setContainer(container);
            if (i % ACTIONS_PER_ROW == 0) {
                row = new LinearLayout(container.activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                actionPanel.addView(row);
            }
            TextView button = new TextView(container.activity);
            button.setGravity(Gravity.CENTER);
            button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            button.setText(action.getTitleId());
            button.setTextSize(12);
            button.setPadding(0, 16, 0, 16);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (row != null) {
            for (int rest = actions.size() % ACTIONS_PER_ROW; rest > 0 && rest < ACTIONS_PER_ROW; rest++) {
                row.addView(new View(container.activity), new LinearLayout.LayoutParams(0, 0, 1));
            }
        }
    }

    private void onTextSend() {
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        if (container.proxy.sendMessage(message)) {
            editText.setText("");
        }
    }

    public void toggleActionPanelLayout() {
        View shown = (View) actionPanel.getParent();
        shown.setVisibility(shown.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
    }

    public void setMessageEditText(String text) {
        if (text != null) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }

    /** Keeps what is left in the box as the session's draft. */
    public void onPause() {
        if (recentContact == null) {
            return;
        }
        Map<String, Object> extension = recentContact.getExtension();
        if (extension == null) {
            extension = new HashMap<>();
        }
        extension.put("draft", editText.getText().toString());
        recentContact.setExtension(extension);
        NIMClient.getService(MsgService.class).updateRecent(recentContact);
    }

    /** Hands a result to the action whose request it answers, with the code the action gave. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed on here, cancelled ones included; the UIKit panel drops any
        // result whose code is not RESULT_OK before looking up the action.
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }
}
