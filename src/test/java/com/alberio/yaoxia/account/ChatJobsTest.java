package com.alberio.yaoxia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The chat jobs, from the main screen (skipped until App and the chat screens are in the build; see Jobs). */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private static final String P2P = "com.alberio.yaoxia.mvp.netease.session.activity.P2PChatActivity";

    private LocalBackend backend;

    @After
    public void tearDown() {
        Jobs.stop(backend);
    }

    /** J33: a patient's message shows in the chat tab; the tap opens the chat, and the doctor's reply goes out. */
    @Test
    public void j33_patientMessageInTheChatTab_opensTheChat_andTheReplyIsSent() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, Jobs.LOGIN, P2P);
        backend = Jobs.startApp();
        // a certified doctor (certification is its own job): the home screen then logs in to IM
        Map<String, Object> doctor = backend.accountOfUid(String.valueOf(
                backend.userOf(Jobs.doctor(backend, "13800000131", null)).get("uid")));
        doctor.put("isPass", 1);
        doctor.put("verify_state", "1");
        Jobs.logIn(backend, "13800000131");
        String patient = Jobs.call(backend, "/_backend/patient",
                "{\"doctor\":\"13800000131\",\"realname\":\"王五\",\"gender\":1,\"age\":40}", null);
        String session = "p" + field(patient, "patient_uid");
        Jobs.call(backend, "/_backend/consultation", "{\"doctor\":\"13800000131\",\"pid\":" + field(patient, "pid") + "}", null);

        NIMClient.receiveMessage(session, SessionTypeEnum.P2P, session, "医生您好，我咳嗽一周了", null);
        Activity main = Jobs.open(Jobs.MAIN, null);
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        Jobs.idle();
        View row = rowShowing(main.getWindow().getDecorView(), "医生您好，我咳嗽一周了");
        assertNotNull("the message is not in the chat tab", row);
        row.performClick();
        Intent chatIntent = Jobs.startedOf(P2P);
        assertEquals(session, chatIntent.getStringExtra("account"));

        Activity chat = Jobs.open(P2P, chatIntent);
        assertTrue(Jobs.until(() -> requested("/ConsultationDoctor/GetCurrent")));
        ((EditText) chat.findViewById(R.id.stubs_sdk_input_edit)).setText("请问有没有发烧？");
        chat.findViewById(R.id.stubs_sdk_send_button).performClick();
        assertTrue("the reply was not sent: " + Jobs.toast(), Jobs.until(() -> {
            List<IMMessage> h = NIMClient.getService(MsgService.class).queryMessages(session, SessionTypeEnum.P2P);
            IMMessage last = h.get(h.size() - 1);
            return last.getDirect() == MsgDirectionEnum.Out && "请问有没有发烧？".equals(last.getContent());
        }));
        assertTrue(requested("/ConsultationDoctor/SendMsgCheck"));
    }

    private boolean requested(String path) {
        for (Map<String, Object> r : backend.requests()) {
            if (String.valueOf(r.get("path")).endsWith(path)) return true;
        }
        return false;
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"?([\\w.-]+)").matcher(json);
        if (!m.find()) throw new IllegalStateException(name + " not in " + json);
        return m.group(1);
    }

    /** The clickable row around the view that shows text (or that view), or null. */
    private static View rowShowing(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View v = view;
            while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            return v != null ? v : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
