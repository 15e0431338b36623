// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.session.fragment) MessageFragment, as this app's
// UIKit has it: the chat screen's body (message list, text box, action panel) for the session named by its
// arguments ("account", "type", "customization"). It is the actions' proxy (the consultation actions do
// nothing here: the app's fragment fills them in), sends text, and shows the session's received messages.
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alberio.yaoxia.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment implements ModuleProxy {
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected SessionCustomization customization;
    protected Container container;
    protected InputPanel inputPanel;
    protected MessageListPanel messageListPanel;
    protected AitManager aitManager = new AitManager();
    private int containerId;

    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            List<IMMessage> mine = new ArrayList<>();
            for (IMMessage m : messages) {
                if (m.getSessionType() == sessionType && sessionId != null && sessionId.equals(m.getSessionId())) {
                    mine.add(m);
                }
            }
            if (!mine.isEmpty() && messageListPanel != null) {
                onMessageIncoming(mine);
            }
        }
    };

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            sessionId = args.getString("account");
            sessionType = (SessionTypeEnum) args.getSerializable("type");
            customization = (SessionCustomization) args.getSerializable("customization");
        }
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.stubs_sdk_message_fragment, parent, false);
        container = new Container(getActivity(), sessionId, sessionType, this);
        messageListPanel = new MessageListPanel(container, root, this);
        inputPanel = new InputPanel(container, root, getActionList());
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Here the unread count is cleared directly. The UIKit fragment instead sets the chatting
        // account in onResume, which keeps the SDK from counting this session's messages as
        // unread, and resets it in onPause.
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (inputPanel != null) {
            inputPanel.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
    }

    /** The action panel's actions: the customization's, if any. */
    protected List<BaseAction> getActionList() {
        // The UIKit fragment puts its own image, video and location actions ahead of the
        // customization's; this stub adds none of its own.
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    /** The session's new received messages; the list shows them, and they count read while shown. */
    protected void onMessageIncoming(List<IMMessage> messages) {
        messageListPanel.onIncomingMessage(messages);
        if (isResumed()) {
            NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
        }
    }

    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        if (!isAllowSendMessage(message)) {
            return false;
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        messageListPanel.onMsgSend(message);
        aitManager.reset();
        return true;
    }

    public void resendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, true);
    }

    /** A click on a child view a message row registered. */
    public void onItemChildClick(View view, int position, IMMessage message) {
    }

    /** A long press on a child view a message row registered. */
    public void onItemChildLongClick(View view, int position, IMMessage message) {
    }

    public void refreshMessageList() {
        if (messageListPanel != null) {
            messageListPanel.refreshMessageList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (inputPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void callPhone() {
    }

    @Override
    public void callVideo() {
    }

    @Override
    public void giveCoupon() {
    }

    @Override
    public void senEmptyFrom(int formId) {
    }

    @Override
    public void kfOnline() {
    }

    @Override
    public void finishChat() {
    }

    @Override
    public void takeParty2Upload() {
    }

    @Override
    public void freeToAskQuestions() {
    }

    @Override
    public void refund() {
    }

    @Override
    public void tipOff() {
    }

    @Override
    public void openGoodRp() {
    }

    @Override
    public void healthMall() {
    }

    @Override
    public void shareAgrtRp() {
    }

    @Override
    public void foldOrUnFoldMenu() {
    }
}
