/*
 * Plays out one chat through NIMClient and the UIKit chat screen. The doctor logs in, opens a P2P
 * chat with a patient, receives a message and sends a reply. A message-status observer plays the
 * patient's side and catches what the doctor sends. After each receive or send, the test idles the
 * main looper so the chat list updates before shows() searches the view tree. The last steps read
 * the session history and the recent contact, then store an extension value through RecentUtil.
 */
package com.alberio.yaoxia.mvp.netease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.netease.session.actions.CouponAction;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A chat between the doctor (this app) and a patient (the other side) over the local IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {

    @Test
    public void patientMessageShowsInTheOpenChatAndTheDoctorsReplyReachesTheOtherSide() {
        final List<LoginInfo> logins = new ArrayList<>();
        NimUIKit.login(new LoginInfo("doc1", "token1"), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                logins.add(param);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        // The size is checked right after login returns, so this passes only if onSuccess runs
        // synchronously inside login.
        assertEquals(1, logins.size());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());

        SessionCustomization customization = new SessionCustomization();
        customization.actions = new ArrayList<>();
        customization.actions.add(new CouponAction());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), P2PMessageActivity.class)
                .putExtra("account", "pat1").putExtra("customization", customization);
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        assertTrue(shows(chat.findViewById(R.id.stubs_sdk_action_panel), chat.getString(R.string.coupon)));

        // the other side (a patient) watches what the doctor sends
        final List<IMMessage> patientSide = new ArrayList<>();
        // Passing true registers the observer. It is registered before the reply so it sees the
        // outgoing message's status event.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(new Observer<IMMessage>() {
            @Override
            public void onEvent(IMMessage message) {
                patientSide.add(message);
            }
        }, true);

        NIMClient.receiveMessage("pat1", SessionTypeEnum.P2P, "pat1", "医生您好，我头疼", null);
        // The received message appears in the list only after the main looper runs what was posted
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        View list = chat.findViewById(R.id.stubs_sdk_message_list);
        assertTrue(shows(list, "医生您好，我头疼"));
        MsgService msgService = NIMClient.getService(MsgService.class);
        // The chat with pat1 is open, so the incoming message leaves no unread count. In the
        // refund test no chat is open, and the count is 1.
        assertEquals(0, msgService.queryRecentContact("pat1", SessionTypeEnum.P2P).getUnreadCount());

        EditText input = chat.findViewById(R.id.stubs_sdk_input_edit);
        input.setText("请描述一下症状");
        chat.findViewById(R.id.stubs_sdk_send_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The reply gives exactly one status event, from doc1 and marked Out. The send also clears
        // the input box and adds the reply to the shown list.
        assertEquals(1, patientSide.size());
        assertEquals("请描述一下症状", patientSide.get(0).getContent());
        assertEquals("doc1", patientSide.get(0).getFromAccount());
        assertEquals(MsgDirectionEnum.Out, patientSide.get(0).getDirect());
        assertTrue(shows(list, "请描述一下症状"));
        assertEquals("", input.getText().toString());
        List<IMMessage> history = msgService.queryMessages("pat1", SessionTypeEnum.P2P);
        // History holds 2 messages: the patient's message first, marked In, then the reply.
        assertEquals(2, history.size());
        assertEquals(MsgDirectionEnum.In, history.get(0).getDirect());

        // the app's own recent-contact extension helper keeps its values with the session
        RecentContact recent = msgService.queryRecentContact("pat1", SessionTypeEnum.P2P);
        // The recent contact's content is the latest message, which is the reply.
        assertEquals("请描述一下症状", recent.getContent());
        RecentUtil.putExtension(recent, RecentUtil.REPLY_TIME, "2026-12-14 10:00:00");
        // Querying the contact again shows the value was kept with the session, not only on the
        // object putExtension was called with.
        assertEquals("2026-12-14 10:00:00", RecentUtil.getExtensionByKey(
                msgService.queryRecentContact("pat1", SessionTypeEnum.P2P), RecentUtil.REPLY_TIME, ""));
    }

    /**
     * Searches depth first for a TextView whose text equals the given string exactly. A null view,
     * or a view that is neither a TextView nor a ViewGroup, gives false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
