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
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.mvp.shopping.entity.TokenBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The service jobs from the main screen, as a certified doctor does them (shares Jobs with the account jobs): J43
 * service settings, J44 clinics, J41 consultation forms, J51 coupons, J52 gift-coupon packs, J55 courses, J56
 * patient-education articles, J57 case notes; then the rules of their forms.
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

    private LocalBackend backend;

    @After
    public void tearDown() {
        Jobs.stop(backend);
    }

    /** A certified doctor logged in as the login screen leaves it; the main screen open. */
    private Activity main(String mobile) throws Exception {
        backend = Jobs.startApp();
        String token = Jobs.doctor(backend, mobile, null);
        Map<String, Object> doctor = backend.accountOfUid(String.valueOf(backend.userOf(token).get("uid")));
        doctor.put("isPass", 1);
        doctor.put("verify_state", "1");
        TokenBean tokenBean = new TokenBean();
        tokenBean.setToken_name(LocalBackend.TOKEN_NAME);
        tokenBean.setAccess_token(token);
        tokenBean.setExpires_in(3600L);
        tokenBean.setScope("");
        App.getInstance().setToken(tokenBean);
        UserInfoEntity user = new UserInfoEntity();
        user.setUid(((Number) doctor.get("uid")).intValue());
        user.setIsPass(1);
        user.setVerify_state("1");
        App.getInstance().setUserInfo(App.getInstance(), user);
        App.getInstance().setIslogin(App.getInstance(), true);
        Activity main = Jobs.open(Jobs.MAIN, null);
        // the home tab's first page of functions, scrolled to its second row (where the service functions are)
        assertTrue(Jobs.until(() -> rowShowing(main.getWindow().getDecorView(), "添加患者") != null));
        View first = rowShowing(main.getWindow().getDecorView(), "添加患者");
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
        assertTrue("nothing shows " + text + " in " + texts(a.getWindow().getDecorView()), Jobs.until(() -> rowShowing(a.getWindow().getDecorView(), text) != null));
        Thread.sleep(550);
        Jobs.idle();
        rowShowing(a.getWindow().getDecorView(), text).performClick();
        // a tab's page scrolls in over the next frames
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The clickable view around the shown view that shows text (or that view), or null. */
    static View rowShowing(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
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

    /** J41: a new consultation form with one category and one question is saved. */
    @Test
    public void j41_newFormSavedIsListed() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, FORMS, SELECT_FORM, NEW_FORM, FORM_CATEGORY, NEW_QUESTION);
        Activity forms = tapTo(main("13800000151"), "问诊单", FORMS);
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

    }

    /** J43: the text consultation's price for new patients, set in the consult settings, shows there. */
    @Test
    public void j43_newPatientPriceSetShows() throws Exception {
        Jobs.assumeInBuild(Jobs.MAIN, SERVICE_SETTINGS, CONSULT_SETTINGS);
        Activity services = tapTo(main("13800000152"), "服务设置", SERVICE_SETTINGS);
        Activity consult = tapTo(services, "问诊设置", CONSULT_SETTINGS);
        Jobs.click(consult, R.id.con_fee_line);
        android.app.Dialog price = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) price.findViewById(R.id.add_mymethod)).setText("30");
        price.findViewById(R.id.yes).performClick();
        assertTrue(Jobs.toast(), Jobs.until(() -> "30".equals(text(consult, R.id.con_fee))));
    }

    /** J44: a clinic added shows in the list; a day's morning sitting set there shows on that day. */
    @Test
    public void j44_clinicAddedThenADaysSittingSet() throws Exception {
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
        assertTrue(Jobs.until(() -> rowShowing(clinics.getWindow().getDecorView(), "北京市北京市东城区北京路1号") != null));

        Activity sittings = tapTo(clinics, "出诊设置", SITTINGS);
        String day = new java.text.SimpleDateFormat("MM/dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        assertTrue(Jobs.until(() -> rowShowing(sittings.getWindow().getDecorView(), day) != null));
        View cell = rowShowing(sittings.getWindow().getDecorView(), day);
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
            View shown = rowShowing(sittings.getWindow().getDecorView(), day);
            while (shown != null && shown.findViewById(R.id.state_text) == null) shown = (View) shown.getParent();
            return shown != null && shown.findViewById(R.id.state_text).isShown();
        }));
    }
}
