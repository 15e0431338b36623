package com.alberio.yaoxia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The service jobs from the main screen, as a certified doctor does them (shares Jobs with the account jobs):
 * service settings, clinics, consultation forms, coupons, gift-coupon packs, courses, patient-education articles,
 * case notes; then the rules of their forms.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {
    private static final String PKG = "com.alberio.yaoxia.";
    private static final String SERVICE_SETTINGS = PKG + "ui.settings.activity.ServiceSettingsActivity";
    private static final String CONSULT_SETTINGS = PKG + "ui.settings.activity.ConsultSettingsActivity";
    private static final String CLINICS = PKG + "ui.clinic.activity.ClinicSettingsActivity";
    private static final String EDIT_CLINIC = PKG + "ui.clinic.activity.EditClinicActivity";
    private static final String SITTINGS = PKG + "ui.clinic.activity.ClinicSittingSettingsActivity";
    private static final String EDIT_SITTING = PKG + "ui.clinic.activity.EditClinicSittingActivity";
    private static final String FORMS = PKG + "ui.form.activity.FormSettingsActivity";
    private static final String SELECT_FORM = PKG + "mvp.chat.activity.SelectFormActivity";
    private static final String NEW_FORM = PKG + "mvp.home.form.NewEditFormActivity";
    private static final String FORM_CATEGORY = PKG + "mvp.home.form.EditFormCategoryActivity";
    private static final String NEW_QUESTION = PKG + "mvp.home.form.NewEditQuestionActivity";
    private static final String FORM_DETAIL = PKG + "ui.form.activity.FormDetailSettingsActivity";
    private static final String SHARE_FORM = PKG + "ui.form.activity.ShareFormActivity";

    private static final String COURSE = PKG + "mvp.home.academic.CourseDetailsActivity";
    private static final String VIDEO = PKG + "mvp.home.academic.VideoCourseActivity";
    private static final String NOTE = PKG + "mvp.home.academic.RedactNoteActivity";
    private static final String COURSE_PAY = PKG + "mvp.home.academic.CoursePayActivity";

    private static final String LIBRARY_ARTICLE = PKG + "mvp.home.article.LibraryArticleDetailActivity";
    private static final String SHARE_ARTICLE = PKG + "ui.academic.activity.ShareArticleActivity";
    private static final String PICK_PATIENTS = PKG + "mvp.home.article.SelectPatientActivity";
    private static final String ADD_LINK = PKG + "mvp.home.article.AddLinkArticleActivity";

    private static final String COUPONS = PKG + "ui.coupon.activity.AllCouponListActivity";
    private static final String COUPON_MALL = PKG + "ui.coupon.activity.CouponMallActivity";

    private static final String PACKS = PKG + "mvp.doctor_mine.coupon.MyCouponPackageActivity";

    private static final String PICK_PATIENT = PKG + "mvp.doctor_mine.medical.SelectPatient2MedicalNoteActivity";
    private static final String EDIT_NOTE = PKG + "mvp.doctor_mine.medical.EditMedicalNoteActivity";

    private LocalBackend backend;

    @After
    public void tearDown() {
        Jobs.stop(backend);
    }

    /** A certified doctor logged in as the login screen leaves it; the main screen open. */
    private Activity main(String mobile) throws Exception {
        return main(mobile, null);
    }

    /** The same, with a patient of the doctor named patient (as the patients' part seeds one) when not null. */
    private Activity main(String mobile, String patient) throws Exception {
        backend = Jobs.startApp();
        Jobs.certifiedLogin(backend, mobile, null);
        if (patient != null) {
            Jobs.call(backend, "/_backend/patient", "{\"doctor\":\"" + mobile + "\",\"realname\":\"" + patient + "\",\"gender\":1,\"age\":40}", null);
        }
        Activity main = Jobs.open(Jobs.MAIN, null);
        // the home tab's first page of functions, scrolled to its second row (where the service functions are)
        assertTrue(Jobs.until(() -> Jobs.shownRow(main.getWindow().getDecorView(), "添加患者") != null));
        View first = Jobs.shownRow(main.getWindow().getDecorView(), "添加患者");
        while (!(first.getParent() instanceof RecyclerView)) first = (View) first.getParent();
        RecyclerView page = (RecyclerView) first.getParent();
        page.scrollToPosition(page.getAdapter().getItemCount() - 1);
        Jobs.idle();
        return main;
    }

    /** Taps the row showing text (as a finger on that text would) and opens the screen of class next it started. */
    private static Activity tapTo(Activity a, String text, String next) throws Exception {
        tap(a, text);
        Intent started = Jobs.startedOf(next);
        assertNotNull(text + " did not open " + next + ": " + Jobs.toast(), started);
        return Jobs.open(next, started);
    }

    private static void tap(Activity a, String text) throws Exception {
        assertTrue("nothing shows " + text + " in " + texts(a.getWindow().getDecorView()), Jobs.until(() -> Jobs.shownRow(a.getWindow().getDecorView(), text) != null));
        Thread.sleep(550);
        Jobs.idle();
        Jobs.shownRow(a.getWindow().getDecorView(), text).performClick(); // found after the wait: the page may bind anew
        // a tab's page scrolls in over the next frames
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + (v.isShown() ? "" : "(hidden)") + ",";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Hands the result of a finished screen back to the one that started it for that result. */
    private static void back(Activity from, Activity to, Intent asked) {
        org.robolectric.shadows.ShadowActivity done = shadowOf(from);
        shadowOf(to).receiveResult(asked, done.getResultCode(), done.getResultIntent());
        Jobs.idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A new consultation form with one category and one question is saved. */
    @Test
    public void newFormSavedIsListed() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, FORMS, SELECT_FORM, NEW_FORM, FORM_CATEGORY, NEW_QUESTION);
        Activity main = main("13800000151");
        Activity forms = tapTo(main, "问诊单", FORMS);
        tap(forms, "全部问诊单");
        Activity select = tapTo(forms, "新建问诊单", SELECT_FORM);
        Jobs.click(select, R.id.item);
        Jobs.click(select, R.id.comit);
        Activity form = Jobs.open(NEW_FORM, Jobs.startedOf(NEW_FORM));
        Jobs.type(form, R.id.ed_form_name, "初诊问诊单");
        Jobs.click(form, R.id.bt_create_classify);
        Intent askCategory = Jobs.startedOf(FORM_CATEGORY);
        Activity category = Jobs.open(FORM_CATEGORY, askCategory);
        Jobs.type(category, R.id.ed_form_name, "基本情况");
        Jobs.click(category, R.id.bt_create_subject);
        Intent askQuestion = Jobs.startedOf(NEW_QUESTION);
        Activity question = Jobs.open(NEW_QUESTION, askQuestion);
        tap(question, "问答题");
        Jobs.type(question, R.id.ed_subject_name, "哪里不舒服？");
        Jobs.click(question, R.id.bt_confirm);
        back(question, category, askQuestion);
        Jobs.click(category, R.id.tv_title_right);
        back(category, form, askCategory);
        Jobs.click(form, R.id.tv_title_right);
        assertTrue(Jobs.toast(), Jobs.until(form::isFinishing));
        assertEquals("添加成功", Jobs.toast());
        Activity again = tapTo(main, "问诊单", FORMS);
        tap(again, "全部问诊单");
        assertTrue(Jobs.toast() + texts(again.getWindow().getDecorView()), Jobs.until(() -> Jobs.shownRow(again.getWindow().getDecorView(), "初诊问诊单") != null));
        // its detail lists the question
        Activity detail = tapTo(again, "初诊问诊单", FORM_DETAIL);
        assertTrue(texts(detail.getWindow().getDecorView()), Jobs.until(() -> {
            View q = Jobs.shownRow(detail.getWindow().getDecorView(), "1.哪里不舒服？ [问答题]");
            return q != null && q.getHeight() > 0;
        }));
        // shared: its QR code holds until its expiry date
        Jobs.click(detail, R.id.bt_share);
        Activity share = Jobs.open(SHARE_FORM, Jobs.startedOf(SHARE_FORM));
        assertTrue(text(share, R.id.tv_code_tip), text(share, R.id.tv_code_tip).startsWith("长按识别二维码，有效期至20"));
    }

    /** The text consultation's price for new patients, set in the consult settings, shows there. */
    @Test
    public void newPatientPriceSetShows() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, SERVICE_SETTINGS, CONSULT_SETTINGS);
        Activity services = tapTo(main("13800000152"), "服务设置", SERVICE_SETTINGS);
        Activity consult = tapTo(services, "问诊设置", CONSULT_SETTINGS);
        Jobs.click(consult, R.id.con_fee_line);
        android.app.Dialog price = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) price.findViewById(R.id.add_mymethod)).setText("30");
        price.findViewById(R.id.yes).performClick();
        assertTrue(Jobs.toast(), Jobs.until(() -> "30".equals(text(consult, R.id.con_fee))));
    }

    /** A clinic added shows in the list; a day's morning sitting set there shows on that day. */
    @Test
    public void clinicAddedThenADaysSittingSet() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, CLINICS, EDIT_CLINIC, SITTINGS, EDIT_SITTING);
        Activity clinics = tapTo(main("13800000153"), "门诊设置", CLINICS);
        tap(clinics, "添加门诊");
        Intent askClinic = Jobs.startedOf(EDIT_CLINIC);
        Activity edit = Jobs.open(EDIT_CLINIC, askClinic);
        Jobs.type(edit, R.id.et_organization_name, "和平门诊");
        Jobs.type(edit, R.id.tv_organization_pcc, "北京市北京市东城区"); // what the region picker shows once picked
        Jobs.type(edit, R.id.et_organization_address, "北京路1号");
        Jobs.click(edit, R.id.tv_confirm);
        assertTrue(Jobs.toast(), Jobs.until(edit::isFinishing));
        back(edit, clinics, askClinic);
        assertTrue(Jobs.until(() -> Jobs.shownRow(clinics.getWindow().getDecorView(), "北京市北京市东城区北京路1号") != null));

        Activity sittings = tapTo(clinics, "出诊设置", SITTINGS);
        String day = new java.text.SimpleDateFormat("MM/dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        assertTrue(Jobs.until(() -> Jobs.shownRow(sittings.getWindow().getDecorView(), day) != null));
        View cell = Jobs.shownRow(sittings.getWindow().getDecorView(), day);
        while (cell.findViewById(R.id.ll_state) == null) cell = (View) cell.getParent();
        cell.findViewById(R.id.ll_state).performClick();
        Intent ask = Jobs.startedOf(EDIT_SITTING);
        Activity sitting = Jobs.open(EDIT_SITTING, ask);
        tap(sitting, "有门诊");
        Jobs.type(sitting, R.id.tv_forenoon_time, "08:00-12:00");
        Jobs.type(sitting, R.id.et_period_num, "10");
        Jobs.type(sitting, R.id.et_registration_fee, "20");
        Jobs.click(sitting, R.id.tv_confirm);
        assertTrue(Jobs.toast(), Jobs.until(sitting::isFinishing));
        assertEquals("设置成功", Jobs.toast());
        back(sitting, sittings, ask);
        assertTrue(Jobs.until(() -> {
            View shown = Jobs.shownRow(sittings.getWindow().getDecorView(), day);
            while (shown != null && shown.findViewById(R.id.state_text) == null) shown = (View) shown.getParent();
            // 08:00-12:00 in 30-minute slots, 10 a slot: none of 80 places taken
            return shown != null && shown.findViewById(R.id.state_text).isShown() && "0/80".contentEquals(((TextView) shown.findViewById(R.id.state_text)).getText());
        }));
    }

    /** The main screen's academic tab (page 3 of its pager), on the page of its own tab named tab. */
    private static void academic(Activity main, String tab) throws Exception {
        ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        tap(main, tab);
    }

    /** A course the platform published opens from the academic tab; on its free section a note is written. */
    @Test
    public void freeSectionOfACourse_noteWritten() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, COURSE, VIDEO, NOTE);
        Activity main = main("13800000155");
        Jobs.call(backend, "/_backend/courses", "{\"title\":\"伤寒论精讲\",\"speaker\":\"张教授\",\"introduce\":[{\"url\":\"intro.png\"}],"
                + "\"sections\":[{\"name\":\"第一讲 太阳病\",\"type\":1,\"url\":\"v1.mp4\",\"duration\":600,\"money\":0},"
                + "{\"name\":\"第二讲 阳明病\",\"type\":2,\"url\":\"a2.mp3\",\"duration\":900,\"money\":30}]}", null);
        academic(main, "学术课程");
        assertTrue(texts(main.getWindow().getDecorView()) + backend.requests(), Jobs.until(() -> Jobs.shownRow(main.getWindow().getDecorView(), "伤寒论精讲") != null));
        Activity course = tapTo(main, "伤寒论精讲", COURSE);
        // buying the paid section: the pay SDK never completes here, so it stays unbought
        Activity pay = tapTo(course, "去购买", COURSE_PAY);
        tap(pay, "支付宝支付");
        Jobs.click(pay, R.id.tv_confirm);
        assertTrue(Jobs.toast(), Jobs.until(() -> "支付宝未安装，请选择其他方式支付".equals(Jobs.toast())));
        assertEquals("去购买", text(course, R.id.tv_buy));
        tap(course, "课程大纲");
        Activity video = tapTo(course, "第一讲 太阳病", VIDEO);
        tap(video, "我的笔记");
        tap(video, "写笔记");
        Intent ask = Jobs.startedOf(NOTE);
        Activity note = Jobs.open(NOTE, ask);
        Jobs.type(note, R.id.et_redact, "太阳之为病，脉浮");
        Jobs.click(note, R.id.tv_title_right);
        assertTrue(Jobs.toast(), Jobs.until(note::isFinishing));
        back(note, video, ask);
        assertTrue(texts(video.getWindow().getDecorView()), Jobs.until(() -> Jobs.shownRow(video.getWindow().getDecorView(), "太阳之为病，脉浮") != null));
    }

    /** A library article the platform published is listed in the academic tab and opens to its text. */
    @Test
    public void libraryArticleOpensFromTheAcademicTab() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, LIBRARY_ARTICLE);
        Activity main = main("13800000156", "王五");
        Jobs.call(backend, "/_backend/articles", "{\"title\":\"冬季养生五要点\",\"content\":\"早睡晚起，注意保暖。\",\"readcount\":12}", null);
        academic(main, "患教文章");
        assertTrue(texts(main.getWindow().getDecorView()) + backend.requests(), Jobs.until(() -> Jobs.shownRow(main.getWindow().getDecorView(), "冬季养生五要点") != null));
        Activity article = tapTo(main, "冬季养生五要点", LIBRARY_ARTICLE);
        android.webkit.WebView page = article.findViewById(R.id.webView);
        assertTrue(texts(article.getWindow().getDecorView()), Jobs.until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("早睡晚起，注意保暖。"));
        assertEquals("冬季养生五要点", text(article, R.id.tv_title));
        tap(article, "收藏到我的文章库"); // the app sends the library id as the content
        assertTrue(Jobs.toast(), Jobs.until(() -> "移出我的文章库".equals(text(article, R.id.tv_editor))));
        // shared to the doctor's patients (the patient list, once opened, keeps them on the phone)
        Activity share = tapTo(article, "分享", SHARE_ARTICLE);
        Activity pick = tapTo(share, "我的患者", PICK_PATIENTS);
        tap(pick, "发送");
        assertTrue(Jobs.toast() + backend.requests(), Jobs.until(() -> "发送成功".equals(Jobs.toast())));
    }

    /** A link article saved from my articles, shared from its success dialog: the share screen gets the new article's id. */
    @Test
    public void linkArticleSavedIsSharedUnderItsId() throws Exception {
        Jobs.assumeInBuild(ADD_LINK, SHARE_ARTICLE);
        backend = Jobs.startApp();
        String token = Jobs.certifiedLogin(backend, "13800000161", null);
        Activity add = Jobs.open(ADD_LINK, null);
        Jobs.type(add, R.id.et_link, "http://m.example/diet.html");
        Jobs.type(add, R.id.tv_link_title, "冬令进补的饮食宜忌"); // as the linked page's <title> fills it
        Jobs.click(add, R.id.tv_save);
        assertTrue(Jobs.toast(), Jobs.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yes) != null));
        Jobs.clickDialog(R.id.yes);
        Intent share = Jobs.startedOf(SHARE_ARTICLE);
        String mine = Jobs.call(backend, "/PatientEdu/getPaitentEduRelation", "{\"title\":\"\",\"pageNo\":1,\"pageSize\":10}", token);
        assertTrue(mine, mine.contains("\"id\":" + share.getIntExtra("articleId", 0) + ","));
    }

    /** A coupon of the points mall exchanged from the Mine tab's coupons is then held, its points taken. */
    @Test
    public void couponExchangedWithPointsIsHeld() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, COUPONS, COUPON_MALL);
        Activity main = main("13800000157");
        String uid = String.valueOf(App.getInstance().getUserInfo(App.getInstance()).getUid());
        Jobs.call(backend, "/_backend/couponTypes", "{\"name\":\"满100减10\",\"couponDesc\":\"全场通用\",\"exchangePoints\":50,"
                + "\"money\":10,\"orderAmountLower\":100,\"denomType\":2,\"useMode\":1,\"exchangeLimitPerPerson\":5,\"useEndTime\":\"2027-12-31 23:59:59\"}", null);
        Jobs.call(backend, "/_backend/points?uid=" + uid + "&points=500", "{}", null);
        ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(4, false);
        Jobs.idle();
        Jobs.click(main, R.id.ll_mine_coupon);
        Activity coupons = Jobs.open(COUPONS, Jobs.startedOf(COUPONS));
        tap(coupons, "优惠券商城");
        Intent ask = Jobs.startedOf(COUPON_MALL);
        Activity mall = Jobs.open(COUPON_MALL, ask);
        assertTrue(Jobs.until(() -> Jobs.shownRow(mall.getWindow().getDecorView(), "满100减10") != null));
        View row = Jobs.shownRow(mall.getWindow().getDecorView(), "满100减10");
        while (row.findViewById(R.id.ll_coupon_exchange) == null) row = (View) row.getParent();
        row.findViewById(R.id.ll_coupon_exchange).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_num)).setText("2");
        dialog.findViewById(R.id.tv_exchange).performClick();
        assertTrue(Jobs.until(() -> "兑换成功".equals(Jobs.toast())));
        assertEquals("400", text(mall, R.id.tv_points));
        // the coupon list opened again holds them
        Activity held = Jobs.open(COUPONS, null);
        assertTrue(backend.requests().stream().filter(r -> String.valueOf(r.get("path")).contains("coupon/")).collect(java.util.stream.Collectors.toList()).toString(), Jobs.until(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return Jobs.shownRow(held.getWindow().getDecorView(), "满100减10") != null;
        }));
    }

    /** A gift-coupon pack the platform handed the doctor is counted and listed on the packs screen opened from the shop tab. */
    @Test
    public void giftPackListedFromTheShopTab() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, PACKS);
        Activity main = main("13800000158");
        String uid = String.valueOf(App.getInstance().getUserInfo(App.getInstance()).getUid());
        Jobs.call(backend, "/_backend/couponPacks", "{\"uid\":" + uid + ",\"coupon_name\":\"新患者礼包\",\"coupon_money\":20,"
                + "\"coupon_over_price\":100,\"remain\":5,\"coupon_use_time_begin\":\"2026-12-01\",\"coupon_use_time_end\":\"2099-06-30\",\"coupon_desc\":\"首单可用\"}", null);
        ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        Jobs.idle();
        Jobs.click(main, R.id.ll_coupon);
        Activity packs = Jobs.open(PACKS, Jobs.startedOf(PACKS));
        assertTrue(texts(packs.getWindow().getDecorView()), Jobs.until(() -> Jobs.shownRow(packs.getWindow().getDecorView(), "未赠送(1)") != null));
        assertTrue(texts(packs.getWindow().getDecorView()), Jobs.until(() -> {
            View row = Jobs.shownRow(packs.getWindow().getDecorView(), "有效期: 2026-12-01至2099-06-30");
            return row != null && row.getGlobalVisibleRect(new android.graphics.Rect());
        }));
    }

    /** The forms of these jobs ask for what is left empty, in order, and send nothing until it is given. */
    @Test
    public void forms_askForTheirRequiredFields() throws Exception {
        Jobs.assumeInBuild(EDIT_CLINIC, NEW_FORM, NOTE);
        backend = Jobs.startApp();
        Activity clinic = Jobs.open(EDIT_CLINIC, null);
        Jobs.click(clinic, R.id.tv_confirm);
        assertEquals("请输入机构名称", Jobs.toast());
        Jobs.type(clinic, R.id.et_organization_name, "和平门诊");
        Jobs.click(clinic, R.id.tv_confirm);
        assertEquals("请选择所在地区", Jobs.toast());
        Jobs.type(clinic, R.id.tv_organization_pcc, "北京市北京市东城区");
        Jobs.click(clinic, R.id.tv_confirm);
        assertEquals("请输入详细地址", Jobs.toast());

        Activity form = Jobs.open(NEW_FORM, null);
        Jobs.click(form, R.id.tv_title_right);
        assertEquals("请输入问诊单名称", Jobs.toast());
        Jobs.type(form, R.id.ed_form_name, "初诊问诊单");
        Jobs.click(form, R.id.tv_title_right);
        assertEquals("请添加问题", Jobs.toast());

        Activity note = Jobs.open(NOTE, null);
        Jobs.type(note, R.id.et_redact, "   ");
        Jobs.click(note, R.id.tv_title_right);
        assertEquals("请输入笔记", Jobs.toast());
        assertTrue(backend.requests().stream().noneMatch(r -> String.valueOf(r.get("path")).matches(".*(doctorClinic|AddFormTemplate|addAcadeNotes).*")));
    }

    /** A consultation price above 2000 yuan is refused and the field offers 2000; nothing is sent. */
    @Test
    public void consultPrice_isAtMost2000() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, SERVICE_SETTINGS, CONSULT_SETTINGS);
        Activity consult = tapTo(tapTo(main("13800000159"), "服务设置", SERVICE_SETTINGS), "问诊设置", CONSULT_SETTINGS);
        Jobs.click(consult, R.id.con_fee_line);
        android.app.Dialog price = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) price.findViewById(R.id.add_mymethod)).setText("2500");
        price.findViewById(R.id.yes).performClick();
        Jobs.idle();
        assertEquals("最大可设置2000元", Jobs.toast());
        assertEquals("2000", ((TextView) price.findViewById(R.id.add_mymethod)).getText().toString());
        assertTrue(backend.requests().stream().noneMatch(r -> String.valueOf(r.get("path")).endsWith("UpdDoctorSettingTxtConsul")));
        // the refused price is not kept: the dialog closed, switching the text consultation sends the price shown
        price.dismiss();
        View teletext = consult.findViewById(R.id.sw_consult_teletext);
        teletext.setPressed(true);
        teletext.performClick();
        assertTrue(Jobs.until(() -> backend.requests().stream().anyMatch(r -> String.valueOf(r.get("path")).endsWith("UpdDoctorSettingTxtConsul"))));
        Map<?, ?> sent = (Map<?, ?>) backend.requests().stream()
                .filter(r -> String.valueOf(r.get("path")).endsWith("UpdDoctorSettingTxtConsul")).findFirst().get().get("params");
        assertEquals(text(consult, R.id.con_fee), String.valueOf(sent.get("price")));
    }

    /** A case note is begun for a patient picked from the academic tab's case notes; it asks for a title, then a record. */
    @Test
    public void caseNoteForAPickedPatient() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, PICK_PATIENT, EDIT_NOTE);
        Activity main = main("13800000160", "王五");
        academic(main, "病案集");
        Jobs.click(main, R.id.im_add);
        Activity pick = Jobs.open(PICK_PATIENT, Jobs.startedOf(PICK_PATIENT));
        tap(pick, "王五/男/40岁");
        Jobs.click(pick, R.id.tv_save);
        Activity note = Jobs.open(EDIT_NOTE, Jobs.startedOf(EDIT_NOTE));
        Jobs.click(note, R.id.tv_title_right);
        assertEquals("请输入标题", Jobs.toast());
        Jobs.type(note, R.id.ed_clinical_title, "风寒感冒一例");
        Jobs.click(note, R.id.tv_title_right);
        assertEquals("请导入问诊记录或者处方记录", Jobs.toast());
    }
}
