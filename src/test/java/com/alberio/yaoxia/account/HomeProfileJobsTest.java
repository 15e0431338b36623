/*
 * Drives the doctor's home tab and Mine-tab screens under Robolectric against a LocalBackend,
 * checking what the screens show, the toasts, and the requests the backend recorded. Each test
 * names the activity classes it needs to Jobs.assumeInBuild and then calls logIn, which stores the
 * backend that certified, the assertions and tearDown all use. Most tests certify before calling
 * main, because main waits for the name that certified registers. A screen started by a tap is
 * fetched with Jobs.startedOf and opened with Jobs.open, and a finished screen's result reaches
 * its caller only through back.
 */
package com.alberio.yaoxia.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home/profile jobs as a doctor does them, each from the main screen with the saved login and on by the app's own
 * taps (its home tab, or the Mine tab of its pager): home tab, assistants, certification, profile, announcements,
 * function order, home messages, add-a-patient card, points mall page, wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeProfileJobsTest {

    /**
     * Activity class names are held as strings and only handed to Jobs, so this test refers to
     * none of these classes directly.
     */
    private static final String ADD_ASSISTANT = "com.alberio.yaoxia.ui.assistant.activity.AddDocAssistantActivity";
    private static final String MY_ASSISTANTS = "com.alberio.yaoxia.ui.assistant.activity.MyDocAssistantActivity";
    private static final String CERTIFICATE = "com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateActivity";
    private static final String CERTIFICATE_INFO = "com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateInfoActivity";
    private static final String ANNOUNCE = "com.alberio.yaoxia.mvp.doctor_mine.AnnounceActivity";
    private static final String MY_ANNOUNCEMENTS = "com.alberio.yaoxia.mvp.doctor_mine.MyAnnouncementActivity";
    private static final String SORT = "com.alberio.yaoxia.ui.doctor.activity.HomeFunctionSortActivity";
    private static final String MESSAGES = "com.alberio.yaoxia.mvp.doctor_mine.HomeMessageActivity";
    private static final String ADD_FRIEND = "com.alberio.yaoxia.mvp.doctor_mine.AddFriendActivity";
    private static final String WALLET = "com.alberio.yaoxia.ui.doctor.activity.MyWalletActivity";
    private static final String DOCTOR_INFO = "com.alberio.yaoxia.ui.doctor.activity.DoctorInfoActivity";
    private static final String WEB = "com.alberio.yaoxia.common.view.WebViewActivity";

    /**
     * Set by logIn for the current test; certified, the request checks and tearDown all read it,
     * so logIn must come first.
     */
    private LocalBackend backend;

    @After
    public void tearDown() {
        // JUnit makes a fresh instance for each test, so a test that stops before logIn hands null
        // here.
        Jobs.stop(backend);
    }

    /** A doctor logged in at the backend, and the app holding that login as the login screen leaves it. */
    private String logIn(String mobile) throws Exception {
        // The backend must be running before the saved login is written; the uid is then read back
        // from the app's preferences, and a missing one comes back as "0".
        backend = Jobs.startApp();
        Jobs.savedLogin(backend, mobile);
        return String.valueOf(Jobs.prefs().getInt("uid", 0));
    }

    /** The doctor's certification as the form sends it, passed by the platform's review. */
    private void certified(String uid) throws Exception {
        // Registration is sent with the token saved by logIn, and then the backend's own review
        // route passes it with no token; the realName 王医生 is the name main waits for.
        Jobs.call(backend, "/app/d/api/doctorAptitudes/register", "{\"realName\":\"王医生\",\"hospital\":\"北京医院\","
                + "\"certLicenseList\":[\"p1.jpg\",\"p2.jpg\"],\"idCardType\":\"1\",\"idCardNo\":\"11010519491231002X\",\"idCardName\":\"王医生\"}",
                Jobs.prefs().getString("token", ""));
        Jobs.call(backend, "/_backend/aptitudes/review?uid=" + uid + "&pass=1", "{}", null);
    }

    /** The main screen once its home tab shows the certified doctor's name (its doctorInfo come back). */
    private static Activity main() throws Exception {
        // Opened with no intent, so the screen starts as a plain launch; the assertion's message
        // is the name shown, so a failure reports what appeared instead of 王医生.
        Activity main = Jobs.open(Jobs.MAIN, null);
        TextView name = main.findViewById(R.id.userName);
        assertTrue(name.getText().toString(), Jobs.until(() -> "王医生".contentEquals(name.getText())));
        return main;
    }

    /** The main screen's Mine tab (a page of its pager), its row rowId tapped. */
    private static void mineRow(Activity main, int rowId) {
        // The Mine tab is selected first so its page, and the row inside it, exist before the row
        // is clicked.
        Jobs.click(main, R.id.nav_mine);
        Jobs.click(main, rowId);
    }

    /** Taps the home tab's function shown with this title, paging its function pager to the page that holds it. */
    private static void homeFunction(Activity main, String title) throws Exception {
        RecyclerView pages = main.findViewById(R.id.rlv_function);
        // Waits until the function pager has a page; the loop re-reads the count on each pass,
        // scrolling one page at a time and idling so the page binds before its titles are
        // searched.
        assertTrue(Jobs.until(() -> count(pages) > 0));
        for (int page = 0; page < count(pages); page++) {
            pages.scrollToPosition(page);
            Jobs.idle();
            if (Jobs.tapText(pages, title)) return;
        }
        // Reached only when no page held the title, after every page was tried.
        throw new AssertionError("no home function " + title);
    }

    /** Back from screen done to from, which started it with asked, handing on done's result. */
    private static void back(Activity from, Intent asked, Activity done) {
        // The finished screen's result code and intent are passed with the very intent that
        // started it, which lets from match the result to its request; idling then runs whatever
        // refresh the result sets off.
        ShadowActivity d = shadowOf(done);
        shadowOf(from).receiveResult(asked, d.getResultCode(), d.getResultIntent());
        Jobs.idle();
    }

    /**
     * The raw cast lets a holder of any adapter type be bound at position 0; the holder should
     * come from the same adapter's createViewHolder.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void bind(RecyclerView list, RecyclerView.ViewHolder row) {
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, 0);
    }

    private static int count(RecyclerView list) {
        // Counts 0 while the list has no adapter, so Jobs.until conditions can be polled before
        // the screen sets one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeTab_showsTheDoctorsFunctionsAndCounts() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN);
        certified(logIn("13800000028"));
        // Two patients are seeded under this doctor's mobile, so the patient count must read 2.
        for (String name : new String[]{"王小一", "李小二"}) {
            Jobs.call(backend, "/_backend/patient", "{\"doctor\":\"13800000028\",\"realname\":\"" + name + "\"}", null);
        }

        Activity main = main();
        // certified without department or title: the header's line under the name is hidden
        assertEquals(android.view.View.GONE, main.findViewById(R.id.dep).getVisibility());
        // At least one page of functions must arrive, and the home tab must have asked the backend
        // for doctorFunction/list.
        assertTrue(Jobs.until(() -> count(main.findViewById(R.id.rlv_function)) >= 1));
        TextView patients = main.findViewById(R.id.tv_patient_count);
        assertTrue(patients.getText().toString(), Jobs.until(() -> "2".contentEquals(patients.getText())));
        assertTrue(Jobs.requested(backend, "doctorFunction/list"));
    }

    @Test
    public void assistantAdded_isListedAndCanBeSwitchedOff() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, ADD_ASSISTANT, MY_ASSISTANTS);
        certified(logIn("13800000021"));

        // The assistants screen is reached from the Mine tab row; its confirm button starts the
        // add form, whose intent is kept for back.
        mineRow(main(), R.id.ll_mine_wdyz);
        Activity mine = Jobs.open(MY_ASSISTANTS, Jobs.startedOf(MY_ASSISTANTS));
        Jobs.click(mine, R.id.tv_confirm);
        Intent asked = Jobs.startedOf(ADD_ASSISTANT);
        Activity add = Jobs.open(ADD_ASSISTANT, asked);
        Jobs.type(add, R.id.et_name, "小王");
        // Ten digits, one short of the eleven-digit 13900000021 used next, must be refused with
        // the phone-number toast.
        Jobs.type(add, R.id.et_mobile, "1390000002");
        Jobs.click(add, R.id.tv_confirm);
        assertEquals("请输入正确的手机号", Jobs.toast());
        Jobs.type(add, R.id.et_mobile, "13900000021");
        Jobs.click(add, R.id.tv_confirm);
        // The add screen finishing is the sign it was saved; the toast becomes the failure
        // message.
        assertTrue(Jobs.toast(), Jobs.until(add::isFinishing));
        back(mine, asked, add);

        RecyclerView list = mine.findViewById(R.id.rlv_assistant);
        // Handing the result back must reload the list to exactly one assistant, whose switch then
        // has to send an asstDoctor/enable/ request and show a toast.
        assertTrue(Jobs.until(() -> count(list) == 1));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("小王", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        row.itemView.findViewById(R.id.im_enable).performClick();
        assertTrue(Jobs.until(() -> Jobs.toast() != null
                && backend.requests().stream().anyMatch(r -> String.valueOf(r.get("path")).contains("asstDoctor/enable/"))));
    }

    @Test
    public void certification_emptyFormIsRefused_andAReviewedOneShowsCertified() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, CERTIFICATE, CERTIFICATE_INFO);
        String uid = logIn("13800000022");

        // a doctor who has just registered comes to the main screen so (DocReplenishActivity), which goes on to the form
        Jobs.open(Jobs.MAIN, new Intent().putExtra("autoGoCert", 1));
        // The form comes from the main screen's own start, not from a tap, and an empty submit
        // gets the avatar toast.
        Activity form = Jobs.open(CERTIFICATE, Jobs.startedOf(CERTIFICATE));
        Jobs.click(form, R.id.tv_confirm);
        assertEquals("请上传头像", Jobs.toast());

        // Certification is done through the backend only after the form check; a fresh main screen
        // then leads to the info screen, which must show both the qualification and the real-name
        // states.
        certified(uid);
        mineRow(main(), R.id.ll_mine_certification);
        Activity info = Jobs.open(CERTIFICATE_INFO, Jobs.startedOf(CERTIFICATE_INFO));
        TextView state = info.findViewById(R.id.tv_zy_zz);
        assertTrue(Jobs.until(() -> "已认证".contentEquals(state.getText())));
        assertEquals("已实名", ((TextView) info.findViewById(R.id.tv_smrz)).getText().toString());
    }

    @Test
    public void profileIntro_editedIsShownAndKept() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, DOCTOR_INFO);
        certified(logIn("13800000029"));

        Jobs.click(main(), R.id.ll_doc_info);
        Activity info = Jobs.open(DOCTOR_INFO, Jobs.startedOf(DOCTOR_INFO));
        Jobs.click(info, R.id.tv_intro_edit);
        // No editor screen is run: the intent the edit tap started is answered directly with
        // RESULT_OK and a jianjie extra, as the editor would return it.
        ShadowActivity.IntentForResult edit = shadowOf(info).getNextStartedActivityForResult();
        shadowOf(info).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("jianjie", "擅长内科杂病"));
        TextView intro = info.findViewById(R.id.tv_intro);
        assertTrue(Jobs.until(() -> "擅长内科杂病".contentEquals(intro.getText())));
        // The backend's doctorInfo must then carry the new text as bio, showing that the screen
        // sent it on and did not only display it.
        assertTrue(Jobs.call(backend, "/app/d/api/doctor/doctorInfo", "{}", Jobs.prefs().getString("token", ""))
                .contains("\"bio\":\"擅长内科杂病\""));
    }

    @Test
    public void announcement_isPublishedAndListed() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, ANNOUNCE, MY_ANNOUNCEMENTS);
        certified(logIn("13800000023"));

        homeFunction(main(), "发布公告");
        Activity list = Jobs.open(MY_ANNOUNCEMENTS, Jobs.startedOf(MY_ANNOUNCEMENTS));
        Jobs.click(list, R.id.tv_save);
        Intent asked = Jobs.startedOf(ANNOUNCE);
        Activity write = Jobs.open(ANNOUNCE, asked);
        // Saving before anything is typed must be refused with the empty-content toast.
        Jobs.click(write, R.id.tv_save);
        assertEquals("请填写公告内容", Jobs.toast());
        Jobs.type(write, R.id.note_et, "周一上午停诊");
        // two photos picked at once: each preview shows its own photo, in the order picked
        java.util.ArrayList<com.jph.takephoto.model.TImage> picked = new java.util.ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            // Each photo is a real 40x40 PNG written to the cache directory, because the picker
            // result carries only file paths.
            java.io.File photo = new java.io.File(write.getCacheDir(), name);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.add(com.jph.takephoto.model.TImage.of(photo.getAbsolutePath(), com.jph.takephoto.model.TImage.FromType.OTHER));
        }
        ((com.jph.takephoto.app.TakePhoto.TakeResultListener) write).takeSuccess(com.jph.takephoto.model.TResult.of(picked));
        com.alberio.yaoxia.mvp.contacts.adpter.PhotoGridAdapter photos =
                (com.alberio.yaoxia.mvp.contacts.adpter.PhotoGridAdapter) ((RecyclerView) write.findViewById(R.id.rlv_photo)).getAdapter();
        assertTrue(Jobs.toast(), Jobs.until(() -> photos.getImages().size() == 2));
        // The adapter must hold the original paths in the order picked, a.png then b.png.
        assertEquals(java.util.Arrays.asList(picked.get(0).getOriginalPath(), picked.get(1).getOriginalPath()), photos.getImages());
        Jobs.click(write, R.id.tv_save);
        assertTrue(Jobs.toast(), Jobs.until(write::isFinishing));
        back(list, asked, write);

        RecyclerView notices = list.findViewById(R.id.rlv_notice);
        assertTrue(Jobs.until(() -> count(notices) == 1));
        // The row is created and bound by hand through the adapter, so the check does not depend
        // on the RecyclerView having laid out position 0.
        RecyclerView.ViewHolder row = notices.getAdapter().createViewHolder(notices, notices.getAdapter().getItemViewType(0));
        bind(notices, row);
        assertEquals("周一上午停诊", ((TextView) row.itemView.findViewById(R.id.tv_notice_content)).getText().toString());
    }

    @Test
    public void functionOrder_savedAsShown() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, SORT);
        certified(logIn("13800000024"));

        // the home tab's "edit" entry hands the sort screen its list in the order shown
        homeFunction(main(), "编辑");
        Activity sort = Jobs.open(SORT, Jobs.startedOf(SORT));
        Jobs.click(sort, R.id.tv_title_right);
        assertTrue(Jobs.until(sort::isFinishing));
        assertEquals("保存成功", Jobs.toast());
        String list = Jobs.call(backend, "/app/d/api/doctorFunction/list", "{}", Jobs.prefs().getString("token", ""));
        // Saving without moving anything must post the order as shown; (?s) lets .* cross line
        // breaks, and the three codes must appear in this order in the backend's list.
        assertTrue(list, list.matches("(?s).*\"code\":\"TJHZ\".*\"code\":\"ZXKF\".*\"code\":\"XDF\".*"));
    }

    @Test
    public void homeMessages_showWhatPatientsBought() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, MESSAGES);
        String uid = logIn("13800000025");
        certified(uid);
        // A purchase of type 101 by 张三 for 58.00 is recorded at the backend; the name is
        // URL-encoded because it goes in the query string.
        Jobs.call(backend, "/_backend/purchase?uid=" + uid + "&type=101&name=" + java.net.URLEncoder.encode("张三", "UTF-8") + "&amount=58.00", "{}", null);

        Jobs.click(main(), R.id.line_itme);
        Activity screen = Jobs.open(MESSAGES, Jobs.startedOf(MESSAGES));
        ListView list = screen.findViewById(R.id.bingan_lv2);
        // The list must hold exactly that one message; getView with a null convertView then builds
        // a fresh row to read.
        assertTrue(Jobs.toast() + backend.requests(), Jobs.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        TextView content = list.getAdapter().getView(0, null, list).findViewById(R.id.m_content);
        assertEquals("患者张三购买了您的处方订单", content.getText().toString());
    }

    @Test
    public void addPatientCard_showsTheQrCodeOfTheDoctorsLink() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, ADD_FRIEND);
        certified(logIn("13800000026"));

        homeFunction(main(), "添加患者");
        Activity card = Jobs.open(ADD_FRIEND, Jobs.startedOf(ADD_FRIEND));
        ImageView qr = card.findViewById(R.id.doctormine_yaoqing_erweima);
        // The QR image counts as shown once its drawable is a BitmapDrawable, and the backend must
        // have been asked for the doctor's QR code.
        assertTrue(Jobs.until(() -> qr.getDrawable() instanceof BitmapDrawable));
        List<Map<String, Object>> asked = backend.requests();
        assertTrue(asked.stream().anyMatch(r -> String.valueOf(r.get("path")).endsWith("WX/GetDoctorRelPatientQRCode")));
    }

    @Test
    public void wallet_showsTheBalanceOfTheBills() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, WALLET);
        String uid = logIn("13800000027");
        certified(uid);
        // One bill of 30.50 is recorded, so the balance must read 30.50 and the month list must
        // hold a single month.
        Jobs.call(backend, "/_backend/purchase?uid=" + uid + "&type=1&name=" + java.net.URLEncoder.encode("李四", "UTF-8") + "&amount=30.50", "{}", null);

        mineRow(main(), R.id.ll_mine_account);
        Activity wallet = Jobs.open(WALLET, Jobs.startedOf(WALLET));
        TextView balance = wallet.findViewById(R.id.tv_current_price);
        assertTrue(balance.getText() + " " + backend.requests(), Jobs.until(() -> "30.50".contentEquals(balance.getText())));
        assertEquals(1, count(wallet.findViewById(R.id.rlv_month)));
    }

    @Test
    public void pointsMall_opensTheMallPageTheServerNames() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, WEB);
        // the mall row shows for a certified doctor (haveJFSC)
        certified(logIn("13800000030"));

        mineRow(main(), R.id.ll_mine_wdjf);
        Intent web = Jobs.startedOf(WEB);
        // The URL must match exactly, trailing ? after index.html included, and is built on the
        // running backend's base URL.
        assertEquals(backend.baseUrl() + "/integralMall/index.html?", web.getStringExtra("url"));
    }
}
