/*
 * Runs the doctor's chat jobs against a LocalBackend and a local IM server. Every test goes
 * through openChatWithPatient, which seeds a certified doctor, a patient, an open consultation and
 * the patient's first message. It then opens the chat from the chat tab and waits until the chat
 * has both the current consultation and the patient's details. It sets the backend, session and
 * token fields that the tests and helpers read afterwards, so it must run first. A test then
 * drives one action-panel action, handing activity results back by hand with receiveResult.
 * Finally it waits for the outcome in the IM history (last) or as a row in the message list
 * (rowShowing).
 */
package com.alberio.yaoxia.account;

import static com.alberio.yaoxia.account.Jobs.rowShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The chat jobs, from the main screen's chat tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * Class name of the one-to-one chat screen, used for the build check and to open the chat.
     */
    private static final String P2P = "com.alberio.yaoxia.mvp.netease.session.activity.P2PChatActivity";

    private LocalBackend backend;
    /**
     * The patient's IM account: "p" followed by the patient uid; substring(1) turns it back into
     * the uid for backend calls.
     */
    private String session;
    /**
     * The doctor's token from Jobs.certifiedLogin, passed to Jobs.call where the doctor acts.
     */
    private String token;

    @Before
    public void freshImServer() {
        // Resets the local IM server before each test so messages from an earlier test cannot be
        // taken for the latest one in last().
        com.netease.nimlib.local.LocalIm.get().reset();
    }

    @After
    public void tearDown() {
        Jobs.stop(backend);
    }

    /** A patient's message shows in the chat tab; the tap opens the chat, and the doctor's reply goes out. */
    @Test
    public void patientMessageInTheChatTab_opensTheChat_andTheReplyIsSent() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, P2P);
        Activity chat = openChatWithPatient("13800000131", "医生您好，我咳嗽一周了");
        ((EditText) chat.findViewById(R.id.stubs_sdk_input_edit)).setText("请问有没有发烧？");
        chat.findViewById(R.id.stubs_sdk_send_button).performClick();
        // Waits until the latest message in the history is outgoing with the reply's text; the
        // toast is the failure message.
        assertTrue("the reply was not sent: " + Jobs.toast(), Jobs.until(() -> lastSent("请问有没有发烧？")));
        // Sending goes through the server's send check first.
        assertTrue(Jobs.requested(backend, "/ConsultationDoctor/SendMsgCheck"));
    }

    /** A photo taken with the chat's picture action goes out to the patient as a picture message. */
    @Test
    public void photoTakenInTheChatIsSent() throws Exception {
        Activity chat = openChatWithPatient("13800000142", "医生看看舌苔");
        takePhoto(chat);
        // Passes once the latest message is an outgoing image.
        assertTrue(Jobs.until(() -> last().getDirect() == MsgDirectionEnum.Out && last().getMsgType() == com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.image));
    }

    /** The send check refuses a photo for a patient the doctor has hidden; it does not go out. */
    @Test
    public void photoForAHiddenPatient_isRefused() throws Exception {
        Activity chat = openChatWithPatient("13800000143", "医生看看舌苔");
        // Hides the patient for this doctor through the backend, after the chat is open and before
        // the photo is taken.
        Jobs.call(backend, "/User/ConCancelBlackList", "{\"patient_uid\":" + session.substring(1) + "}", token);
        takePhoto(chat);
        assertTrue(Jobs.until(() -> "该患者已被您拉黑".equals(Jobs.toast())));
        // The latest message is still the patient's incoming one, so the photo did not go out.
        assertEquals(MsgDirectionEnum.In, last().getDirect());
    }

    /**
     * Walks the chat's photo action: photo action, take button in the dialog, ImageTakeActivity,
     * camera app, and the result back to the chat.
     */
    private void takePhoto(Activity chat) throws Exception {
        String take = "com.netease.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity";
        // the device has a camera app, and the camera is allowed
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        // Registers a camera app for the image-capture intent so it resolves on the test device.
        shadowOf(chat.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(chat.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        action(chat, R.string.send_photo).performClick();
        Jobs.clickDialog(R.id.bt_take);
        Intent taking = Jobs.startedOf(take);
        // The camera app's answer is an 8x8 bitmap in the "data" extra, returned to the taker as
        // the result of the capture intent it started.
        Activity taker = Jobs.open(take, taking);
        // the camera app hands back its picture
        shadowOf(taker).receiveResult(shadowOf(taker).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)));
        // The taker's result code and intent reach the chat as the result of the intent that
        // started the taker.
        shadowOf(chat).receiveResult(taking, shadowOf(taker).getResultCode(), shadowOf(taker).getResultIntent());
    }

    /** A quick reply written from the chat's quick-reply action is picked and sent. */
    @Test
    public void quickReplyAddedThenPickedIsSent() throws Exception {
        String select = "com.alberio.yaoxia.mvp.chat.activity.SelectQuickActivity";
        String manage = "com.alberio.yaoxia.mvp.chat.activity.AawyQucklyActivity";
        String edit = "com.alberio.yaoxia.mvp.chat.activity.EduitQucklyActivity";
        Jobs.assumeInBuild(Jobs.MAIN, P2P, select, manage, edit);
        Activity chat = openChatWithPatient("13800000132", "医生您好");
        // The fast-reply action starts the pick screen; its intent is kept as pick, since the
        // pick's result must come back under that intent.
        rowShowing(chat.findViewById(R.id.stubs_sdk_action_panel), chat.getString(R.string.fast_reply)).performClick();
        Intent pick = Jobs.startedOf(select);
        // From the pick screen: edit opens the management screen, add opens the editor, save
        // stores the reply and closes the editor.
        Jobs.click(Jobs.open(select, pick), R.id.eduit);
        Jobs.click(Jobs.open(manage, Jobs.startedOf(manage)), R.id.add);
        Activity editor = Jobs.open(edit, Jobs.startedOf(edit));
        Jobs.type(editor, R.id.note_et, "多喝温水，注意休息");
        Jobs.click(editor, R.id.save);
        assertTrue(Jobs.until(editor::isFinishing));

        // The pick screen is opened again with the same intent, so it loads its list afresh with
        // the new reply in it.
        Activity list = Jobs.open(select, pick);
        assertTrue(Jobs.until(() -> rowShowing(list.getWindow().getDecorView(), "多喝温水，注意休息") != null));
        rowShowing(list.getWindow().getDecorView(), "多喝温水，注意休息").performClick();
        org.robolectric.shadows.ShadowActivity picked = shadowOf(list);
        // The picked reply reaches the chat as the result of pick.
        shadowOf(chat).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        assertTrue(Jobs.until(() -> lastSent("多喝温水，注意休息")));
    }

    /** The doctor refunds the consultation; the refund notice in the chat opens the refund's details. */
    @Test
    public void refundNoticeOpensTheRefundDetails() throws Exception {
        String detail = "com.alberio.yaoxia.mvp.chat.activity.RefundDetailActivity";
        Jobs.assumeInBuild(Jobs.MAIN, P2P, detail);
        Activity chat = openChatWithPatient("13800000133", "我想退款");
        // The refund action asks for a reason in a dialog; the dialog is waited for because it may
        // come after a server reply.
        rowShowing(chat.findViewById(R.id.stubs_sdk_action_panel), chat.getString(R.string.refund)).performClick();
        assertTrue(Jobs.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.add_mymethod)).setText("患者临时有事");
        dialog.findViewById(R.id.yes).performClick();
        // The refund shows as a notice in the message list; clicking it must open the refund
        // details with the reason typed above.
        assertTrue(Jobs.until(() -> rowShowing(chat.findViewById(R.id.stubs_sdk_message_list), "问诊结束，查看退款详情") != null));
        rowShowing(chat.findViewById(R.id.stubs_sdk_message_list), "问诊结束，查看退款详情").performClick();
        Activity refund = Jobs.open(detail, Jobs.startedOf(detail));
        assertTrue(Jobs.until(() -> rowShowing(refund.getWindow().getDecorView(), "患者临时有事") != null));
    }

    /** The banner a patient gives shows in the chat; its notice opens the banner's details. */
    @Test
    public void bannerNoticeOpensTheBannerDetails() throws Exception {
        Activity chat = openChatWithPatient("13800000138", "谢谢医生");
        // The banner is posted through the backend, with the patient's uid taken from session, not
        // through the app.
        cardOpens(chat, "/_backend/donation", "{\"doctor\":\"13800000138\",\"patient_uid\":" + session.substring(1)
                + ",\"flagName\":\"妙手回春\",\"msg\":\"感谢您的耐心诊治\"}", "向您赠送了妙手回春锦旗",
                "com.alberio.yaoxia.mvp.chat.activity.DonateDetailActivity", "感谢您的耐心诊治");
    }

    /** The video action opens the video consultation: a room is made, the patient is invited, the doctor waits. */
    @Test
    public void videoActionOpensTheRoom_andInvitesThePatient() throws Exception {
        String video = "com.alberio.yaoxia.mvp.netease.session.activity.VideoMeetingActivity";
        Activity chat = openChatWithPatient("13800000134", "医生，能视频看看吗");
        action(chat, R.string.video_call).performClick();
        // the call asks for its five permissions one at a time; the user allows each as the system shows it
        java.util.Set<String> asked = new java.util.HashSet<>();
        // Five rounds: each reads the latest permission request, grants its names, and answers the
        // request with those names and a zero-filled results array (0 is PERMISSION_GRANTED).
        for (int i = 0; i < 5; i++) {
            Intent request = Jobs.started();
            String[] names = shadowOf(chat).getLastRequestedPermission().requestedPermissions;
            // Only the first name of each request is counted; five distinct names prove five
            // different requests.
            asked.add(names[0]);
            shadowOf(chat.getApplication()).grantPermissions(names);
            shadowOf(chat).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
        }
        assertEquals(5, asked.size());
        // Once the permissions are in, the chat starts the video room.
        Activity room = Jobs.open(video, Jobs.startedOf(video));
        // The room fetches its token, and the patient label waits on the patient named at setup.
        assertTrue(Jobs.until(() -> Jobs.requested(backend, "/ConsultationVideo/GetNeteaseToken")));
        assertTrue(((TextView) room.findViewById(R.id.tv_patient_name)).getText().toString().startsWith("等待王五加入中"));
        // The invitation shows in the chat as a card to enter the video consultation.
        assertTrue(Jobs.until(() -> rowShowing(chat.findViewById(R.id.stubs_sdk_message_list), "点击进入视频问诊") != null));
    }

    /** The article action lists the doctor's articles; the picked one is sent to the patient. */
    @Test
    public void articlePickedInTheChatIsSentToThePatient() throws Exception {
        String send = "com.alberio.yaoxia.mvp.conv.SendArticleActivity";
        String confirm = "com.alberio.yaoxia.ui.academic.activity.SendArticle2ImActivity";
        Activity chat = openChatWithPatient("13800000135", "有什么要注意的吗");
        // the doctor's own article (writing it is the articles job)
        Jobs.call(backend, "/PatientEdu/addEditPatientEduRelation", "{\"type\":3,\"title\":\"高血压饮食须知\",\"content\":\"少盐\"}", token);
        action(chat, R.string.article_action).performClick();
        Intent pick = Jobs.startedOf(send);
        Activity list = Jobs.open(send, pick);
        assertTrue(Jobs.until(() -> rowShowing(list.getWindow().getDecorView(), "高血压饮食须知") != null));
        rowShowing(list.getWindow().getDecorView(), "高血压饮食须知").performClick();
        // The title bar's right button sends the picked article on to the confirm screen, whose
        // result goes back to the list.
        Jobs.click(list, R.id.tv_title_right);
        Intent ask = Jobs.startedOf(confirm);
        Activity sure = Jobs.open(confirm, ask);
        Jobs.click(sure, R.id.tv_confirm);
        shadowOf(list).receiveResult(ask, shadowOf(sure).getResultCode(), shadowOf(sure).getResultIntent());
        // The list closes once the confirm screen's result is handed back.
        assertTrue(Jobs.until(list::isFinishing));
        assertTrue(Jobs.until(() -> rowShowing(chat.findViewById(R.id.stubs_sdk_message_list), "高血压饮食须知") != null));
    }

    /** The coupon action lists the doctor's coupons; the one picked and confirmed is given to the patient. */
    @Test
    public void couponPickedInTheChatIsGivenToThePatient() throws Exception {
        String give = "com.alberio.yaoxia.ui.coupon.activity.GiveCouponActivity";
        Activity chat = openChatWithPatient("13800000136", "有优惠吗");
        // a coupon the doctor took from the points mall (that is the coupons job)
        String type = Jobs.call(backend, "/_backend/couponTypes", "{\"name\":\"满50减10\",\"exchangePoints\":10,\"money\":10,\"orderAmountLower\":50,\"denomType\":2,\"useMode\":1,\"couponDesc\":\"问诊可用\",\"useEndTime\":\"2099-12-31\"}", null);
        Jobs.call(backend, "/_backend/points", "{\"uid\":\"" + backend.userOf(token).get("uid") + "\",\"points\":100}", null);
        Jobs.call(backend, "/app/d/api/coupon/exchange", "{\"couponTypeId\":" + field(type, "couponTypeId") + ",\"num\":1}", token);
        action(chat, R.string.coupon).performClick();
        Activity coupons = Jobs.open(give, Jobs.startedOf(give));
        assertTrue(Jobs.until(() -> rowShowing(coupons.getWindow().getDecorView(), "满50减10") != null));
        rowShowing(coupons.getWindow().getDecorView(), "满50减10").performClick();
        // Picking the coupon asks for confirmation in a dialog; "yes" gives it.
        Jobs.clickDialog(R.id.yes);
        assertTrue(Jobs.until(coupons::isFinishing));
        // Giving the coupon closes the coupon screen with the success toast.
        assertEquals("赠送成功", Jobs.toast());
        // the platform hands the coupon to the patient's chat, where it shows as the coupon's card
        assertTrue(Jobs.until(() -> rowShowing(chat.findViewById(R.id.stubs_sdk_message_list), "满50可用") != null));
    }

    /** The inquiry-form action picks one of the doctor's forms; it arrives in the chat for the patient to fill in. */
    @Test
    public void inquiryFormPickedInTheChatIsSent() throws Exception {
        Activity chat = openChatWithPatient("13800000137", "需要填什么吗");
        // Sending a form needs the doctor's form template to exist; sendForm creates it first.
        sendForm(chat);
        assertTrue(Jobs.until(() -> rowShowing(chat.findViewById(R.id.stubs_sdk_message_list), "请填写问诊单") != null));
    }

    /** The patient answers the form sent in the chat; the answered form's card opens the answers. */
    @Test
    public void answeredFormCardOpensTheAnswers() throws Exception {
        Activity chat = openChatWithPatient("13800000139", "填好了");
        sendForm(chat);
        // The answers are posted only after the form has reached the server, so they attach to a
        // sent form.
        assertTrue(Jobs.until(() -> Jobs.requested(backend, "/SendForm3V6210")));
        // The answered form card carries the patient's name, and its page must show the answer.
        cardOpens(chat, "/_backend/form3Answers", "{\"doctor\":\"13800000139\",\"patient_uid\":" + session.substring(1)
                + ",\"answers\":{\"哪里不舒服\":\"头痛三天\"}}", "王五的问诊单", "com.alberio.yaoxia.mvp.home.form.Form3UserDetailActivity", "头痛三天");
    }

    /** The follow-up form the patient filled in reaches the chat as its card, which opens the filled form. */
    @Test
    public void followUpFormCardOpensTheFilledForm() throws Exception {
        Activity chat = openChatWithPatient("13800000140", "随访单填好了");
        // The follow-up form is posted through the backend like the patient's submission, and its
        // card must open the filled form.
        cardOpens(chat, "/_backend/followForm", "{\"doctor\":\"13800000140\",\"patient_uid\":" + session.substring(1)
                + ",\"state_illness\":\"咳嗽减轻\",\"new_symptom\":\"无新症状\"}", "王五的随访单",
                "com.alberio.yaoxia.mvp.kaifang.FollowAndVisitDetailActivity", "咳嗽减轻");
    }

    /** Once the patient answered the form sent in the consultation, the chat's consultation tab opens its record. */
    @Test
    public void consultationTabOpensTheAnsweredForm() throws Exception {
        String record = "com.alberio.yaoxia.mvp.contacts.ConsultationDetailActivity";
        Activity chat = openChatWithPatient("13800000141", "填好了");
        sendForm(chat);
        assertTrue(Jobs.until(() -> Jobs.requested(backend, "/SendForm3V6210")));
        // The answers are posted without a token, as the patient's side; the open chat does not
        // pick them up by itself.
        Jobs.call(backend, "/_backend/form3Answers", "{\"doctor\":\"13800000141\",\"patient_uid\":" + session.substring(1)
                + ",\"answers\":{\"哪里不舒服\":\"头痛三天\"}}", null);
        // the doctor comes back to the chat, which reads the consultation again
        Activity again = openChat(chat.getIntent());
        // The reopened chat's consultation tab opens the consultation record, which must show the
        // answer.
        Jobs.click(again, R.id.ll_tab_consult);
        Activity page = Jobs.open(record, Jobs.startedOf(record));
        assertTrue(Jobs.until(() -> rowShowing(page.getWindow().getDecorView(), "头痛三天") != null));
        assertTrue(Jobs.requested(backend, "/ConsultationDoctor/Form3InfoV6210"));
    }

    /** What the patient (or the platform) hands in reaches the chat as its card, which opens the page showing shown. */
    private void cardOpens(Activity chat, String input, String json, String card, String detail, String shown) throws Exception {
        // Posted without a token, as the patient or platform would; then the card is waited for,
        // clicked, and its page waited on until the shown text appears.
        Jobs.call(backend, input, json, null);
        View list = chat.findViewById(R.id.stubs_sdk_message_list);
        assertTrue(Jobs.until(() -> rowShowing(list, card) != null));
        rowShowing(list, card).performClick();
        Activity page = Jobs.open(detail, Jobs.startedOf(detail));
        assertTrue(Jobs.until(() -> rowShowing(page.getWindow().getDecorView(), shown) != null));
    }

    /** The doctor's form (writing forms is the forms job) picked through the chat's inquiry-form action and sent. */
    private void sendForm(Activity chat) throws Exception {
        String forms = "com.alberio.yaoxia.mvp.chat.activity.ChatFromDlogActivity";
        // A template with one text question; its name is the row picked below.
        Jobs.call(backend, "/app/d/api/ConsultationDoctor/AddFormTemplateV616", "{\"name\":\"初诊问诊单\",\"body\":[{\"cateName\":\"基本情况\",\"questions\":[{\"title\":\"哪里不舒服\",\"type\":\"TEXT\"}]}]}", token);
        action(chat, R.string.send_inquiry_bill).performClick();
        Intent pick = Jobs.startedOf(forms);
        Activity list = Jobs.open(forms, pick);
        assertTrue(Jobs.until(() -> rowShowing(list.getWindow().getDecorView(), "初诊问诊单") != null));
        rowShowing(list.getWindow().getDecorView(), "初诊问诊单").performClick();
        // Submitting closes the list with the picked form, which reaches the chat as the result of
        // pick.
        Jobs.click(list, R.id.comit);
        shadowOf(chat).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** A certified doctor logged in, a patient with an open consultation whose message arrived; the chat opened from the chat tab. */
    private Activity openChatWithPatient(String mobile, String patientSays) throws Exception {
        // Starts the app and backend and keeps the backend in the field for the caller and
        // tearDown.
        backend = Jobs.startApp();
        // a certified doctor logged in (login and certification are their own jobs): the token and the doctor's
        // info kept as the login screen keeps them; the home screen then logs in to IM with the doctor's IM account
        token = Jobs.certifiedLogin(backend, mobile, (doctor, user) -> {
            // certified as a passed certification leaves the account: with its department and title
            doctor.put("departments", "内科");
            // The doctor's IM account and token are copied onto the saved user info, which the
            // home screen uses to log in to IM.
            doctor.put("occupation", "主治医师");
            user.setImAccid((String) doctor.get("imAccid"));
            user.setImToken((String) doctor.get("imToken"));
        });
        // The patient is created under this doctor; the reply's patient_uid and pid are read with
        // field().
        String patient = Jobs.call(backend, "/_backend/patient",
                "{\"doctor\":\"" + mobile + "\",\"realname\":\"王五\",\"gender\":1,\"age\":40}", null);
        // With patient_uid 12 the session is "p12", the same value the chat intent's "account"
        // extra must carry below.
        session = "p" + field(patient, "patient_uid");
        // An open consultation between the doctor and this patient lets the chat find a current
        // consultation.
        Jobs.call(backend, "/_backend/consultation", "{\"doctor\":\"" + mobile + "\",\"pid\":" + field(patient, "pid") + "}", null);

        // The patient's first message, whose text is then looked for in the chat tab.
        Jobs.call(backend, "/_backend/im/message", "{\"doctor\":\"" + mobile + "\",\"patient_uid\":"
                + field(patient, "patient_uid") + ",\"text\":\"" + patientSays + "\"}", null);
        // Opens the main screen on tab 1.
        Activity main = Jobs.mainOn(1);
        // the home screen logs in to IM with the doctor's IM account (HomeFragment.nimLogin)
        Jobs.until(() -> NimUIKit.getAccount() != null);
        // The IM login must use the account the backend stored for this doctor.
        assertEquals(backend.account(token).get("imAccid"), NimUIKit.getAccount());
        assertTrue("the message is not in the chat tab", Jobs.until(() -> rowShowing(main.getWindow().getDecorView(), patientSays) != null));
        View row = rowShowing(main.getWindow().getDecorView(), patientSays);
        // the row is titled by the patient's name
        assertTrue(rowShowing(main.getWindow().getDecorView(), "王五") != null);
        // Clicking the message row starts the chat with the patient's session as its account.
        row.performClick();
        Intent chatIntent = Jobs.startedOf(P2P);
        assertEquals(session, chatIntent.getStringExtra("account"));
        return openChat(chatIntent);
    }

    /** The chat screen, once it has the current consultation and the patient's details. */
    private Activity openChat(Intent chatIntent) throws Exception {
        Activity chat = Jobs.open(P2P, chatIntent);
        // The chat asks for the current consultation once opened.
        assertTrue(Jobs.until(() -> Jobs.requested(backend, "/ConsultationDoctor/GetCurrent")));
        // the chat sends only once the current consultation's answer is in (P2PChatActivity.setChatGetOne)
        java.lang.reflect.Field current = chat.getClass().getDeclaredField("chatGetOne");
        // chatGetOne is private, so it is polled by reflection; the lambda cannot throw a checked
        // exception, so IllegalAccessException is wrapped.
        current.setAccessible(true);
        assertTrue(Jobs.until(() -> { try { return current.get(chat) != null; } catch (IllegalAccessException e) { throw new IllegalStateException(e); } }));
        // and the actions act on the patient once the patient's details are in (MyMessageFragment.getPairentDeatil)
        com.alberio.yaoxia.mvp.netease.session.fragment.MyMessageFragment messages = (com.alberio.yaoxia.mvp.netease.session.fragment.MyMessageFragment)
                ((androidx.fragment.app.FragmentActivity) chat).getSupportFragmentManager().findFragmentById(R.id.message_fragment_container);
        // The message fragment must also have the patient's details before any action is pressed.
        assertTrue(Jobs.until(() -> messages.getPentity() != null));
        return chat;
    }

    /** The chat's action-panel button labelled by the string res. */
    private static View action(Activity chat, int res) {
        // Actions are found by their label text in the action panel, not by id.
        return rowShowing(chat.findViewById(R.id.stubs_sdk_action_panel), chat.getString(res));
    }

    private boolean lastSent(String text) {
        // True only when the latest message is outgoing and its content equals the text exactly.
        return last().getDirect() == MsgDirectionEnum.Out && text.equals(last().getContent());
    }

    /** The chat's latest message. */
    private IMMessage last() {
        // Reads the session's history from the IM service and takes its last element as the
        // latest; an empty history throws.
        List<IMMessage> h = NIMClient.getService(MsgService.class).queryMessages(session, SessionTypeEnum.P2P);
        return h.get(h.size() - 1);
    }

    private static String field(String json, String name) {
        // The value is word characters, dots and dashes, quoted or not: {"pid":7} gives "7",
        // {"imAccid":"a-1"} gives "a-1". The first match wins, and a missing name throws with the
        // whole JSON in the message.
        Matcher m = Pattern.compile("\"" + name + "\":\"?([\\w.-]+)").matcher(json);
        if (!m.find()) throw new IllegalStateException(name + " not in " + json);
        return m.group(1);
    }
}
