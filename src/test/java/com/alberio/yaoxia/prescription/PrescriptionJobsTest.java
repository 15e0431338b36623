package com.alberio.yaoxia.prescription;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.RpInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

/**
 * J22 (the price of an e-prescription), J24 (AI-assisted diagnosis), J25 (a photographed prescription's pharmacy),
 * J26 (resuming a draft), J28 (prescription orders), J30 (review messages), J31 (agreed prescriptions) and J58 (the classical book), through the
 * app's screens
 * against the local backend. The screens come into the build late: each test is skipped until App
 * and its screen are in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionJobsTest {
    private static final String APP = "com.alberio.yaoxia.App";

    private LocalBackend backend;
    private String token;

    @After
    public void tearDown() {
        System.clearProperty("yaoxia.backend");
        if (backend != null) backend.stop();
    }

    @Test
    public void j22_reopenedPrescription_showsThePriceTheBackendWorkedOut() throws Exception {
        Class<? extends Activity> screen = screen("com.alberio.yaoxia.mvp.kaifang.DianziActivity2");
        logIn("13800000122");
        // 四君子汤 for 7 doses at the sample pharmacy 203, 代煎: 党参 9 g × 0.20 + 白术 9 g × 0.15
        // + 茯苓 9 g × 0.10 + 甘草 6 g × 0.08 = 4.53 a dose, 31.71 for the drugs.
        RpInfo.SubRpsBean sub = new RpInfo.SubRpsBean();
        sub.setDrugs(drugs(102, "党参", 9, 103, "白术", 9, 104, "茯苓", 9, 105, "甘草", 6));
        sub.setNum(7);
        sub.setProvider_id(203);
        sub.setProctype_id(3);
        RpDraft draft = new RpDraft();
        draft.setPatient_name("张三");
        draft.setPatient_mobile("13900000122");
        List<RpInfo.SubRpsBean> subs = new ArrayList<>();
        subs.add(sub);
        draft.setSub_rps(subs);
        Intent intent = new Intent(app(), screen).putExtra("from", 22).putExtra("rpDraft", draft);

        Activity a = Robolectric.buildActivity(screen, intent).setup().get();

        TextView drugPrice = a.findViewById(R.id.goods_sum);
        assertTrue("price: " + drugPrice.getText(), until(() -> "31.71元".equals(drugPrice.getText().toString())));
        assertEquals("每剂：¥4.5300", ((TextView) a.findViewById(R.id.num_price)).getText().toString());
    }

    @Test
    public void j24_aiDiagnosis_opensTheSyndromesWithTheirFormulas_orAsksForMoreWhenNothingMatches() throws Exception {
        Class<? extends Activity> screen = screen("com.alberio.yaoxia.mvp.kaifang.AIAssistActivity");
        logIn("13800000124");
        Activity a = Robolectric.buildActivity(screen, new Intent(app(), screen)).setup().get();
        ((TextView) a.findViewById(R.id.et_patient_name)).setText("王五");
        ((TextView) a.findViewById(R.id.tv_patient_gender)).setText("男");
        ((TextView) a.findViewById(R.id.et_patient_age)).setText("45");

        ((TextView) a.findViewById(R.id.et_symptom)).setText("牙疼");
        a.findViewById(R.id.tv_confirm).performClick();
        assertTrue(until(() -> "未能识别症状，请补充描述".equals(ShadowToast.getTextOfLatestToast())));

        ((TextView) a.findViewById(R.id.et_symptom)).setText("近来乏力气短，食少便溏");
        a.findViewById(R.id.tv_confirm).performClick();
        Intent[] next = new Intent[1];
        assertTrue(until(() -> (next[0] = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity()) != null));
        assertEquals("com.alberio.yaoxia.mvp.kaifang.AIDiagnoseActivity", next[0].getComponent().getClassName());
        com.alberio.yaoxia.mvp.kaifang.entity.AiDiagnose result =
                (com.alberio.yaoxia.mvp.kaifang.entity.AiDiagnose) next[0].getSerializableExtra("aiDiagnose");
        assertEquals("脾胃气虚证", result.getIllness());
        assertEquals("四君子汤", result.getIllnessVos().get(0).getFangjiVo().get(0).getFangji());
    }

    @Test
    public void j25_photographedPrescription_picksAProcessAndAPharmacyThatMakesIt() throws Exception {
        Class<? extends Activity> screen = screen("com.alberio.yaoxia.mvp.kaifang.PaizhaoActivity");
        logIn("13800000125");
        Activity a = Robolectric.buildActivity(screen, new Intent(app(), screen)).setup().get();

        a.findViewById(R.id.changep).performClick();
        Intent pick = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("com.alberio.yaoxia.mvp.kaifang.ProtypeActivity", pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(screen("com.alberio.yaoxia.mvp.kaifang.ProtypeActivity"), pick).setup().get();
        androidx.recyclerview.widget.RecyclerView pharmacies = picker.findViewById(R.id.php_list);
        // 饮片 (the first process type) is made by the sample pharmacies 201 and 203.
        assertTrue(until(() -> pharmacies.getChildCount() == 2));
        pharmacies.getChildAt(1).findViewById(R.id.pross).performClick();
        picker.findViewById(R.id.php_comit).performClick();

        assertTrue(picker.isFinishing());
        Intent chosen = org.robolectric.Shadows.shadowOf(picker).getResultIntent();
        assertEquals(203, chosen.getIntExtra("pharmacy_id", 0));
        assertEquals(1, chosen.getIntExtra("protypeid", 0));
    }

    @Test
    public void j26_draftBox_listsTheDoctorsDraft_andReopensItForEditing() throws Exception {
        Class<? extends Activity> screen = screen("com.alberio.yaoxia.mvp.kaifang.RpDraftActivity");
        int uid = logIn("13800000126");
        RpDraft draft = new RpDraft();
        draft.setDoctor_uid(uid);
        draft.setPatient_name("李四");
        draft.setDisease_name("感冒");
        draft.setRpWay(1);
        draft.setModifyTime(System.currentTimeMillis());
        draft.setSub_rps(new ArrayList<>());
        draft.setConsultation_fee(BigDecimal.ZERO);
        draft.setConsultation_fee_hidden(BigDecimal.ZERO);
        com.alberio.yaoxia.dbUtils.db.MyDatabase.getInstance(app()).rpDraftDao().insert(draft);

        Activity a = Robolectric.buildActivity(screen, new Intent(app(), screen)).setup().get();
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.rlv_rp);
        assertTrue(until(() -> list.getChildCount() == 1));
        assertEquals("【辨病内容】感冒", ((TextView) list.getChildAt(0).findViewById(R.id.tv_draft_disease)).getText().toString());

        list.getChildAt(0).performClick();
        Intent editor = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("com.alberio.yaoxia.mvp.kaifang.DianziActivity2", editor.getComponent().getClassName());
        assertEquals(22, editor.getIntExtra("from", 0));
        assertEquals("李四", ((RpDraft) editor.getSerializableExtra("rpDraft")).getPatient_name());
    }

    @Test
    public void j28_orders_listTheDoctorsPrescriptionWithItsPatient() throws Exception {
        Class<? extends Activity> screen = screen("com.alberio.yaoxia.ui.prescription.activity.RpOrderActivity");
        logIn("13800000128");
        String created = call("/PrescriptionV500/CreateFormRpV5115", "{\"patient_name\":\"孙七\",\"disease_name\":\"失眠\","
                + "\"sub_rps\":[{\"num\":7,\"provider_id\":203,\"proctype_id\":1,\"drugs\":[{\"dic_id\":106,\"dose\":9}]}]}");
        assertTrue(created, created.contains("\"ResultCode\":\"200\""));

        Activity a = Robolectric.buildActivity(screen, new Intent(app(), screen)).setup().get();

        assertTrue(until(() -> hasTextStarting(a.getWindow().getDecorView(), "孙七")));
    }

    private static boolean hasTextStarting(android.view.View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasTextStarting(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void j30_reviewMessages_showASubmittedPrescriptionWaitingForThePharmacist() throws Exception {
        Class<? extends Activity> screen = screen("com.alberio.yaoxia.ui.prescription.activity.PrescriptionMessageActivity");
        logIn("13800000130");
        String created = call("/PrescriptionV500/CreateFormRpV5115", "{\"patient_name\":\"赵六\",\"disease_name\":\"咳嗽\","
                + "\"sub_rps\":[{\"num\":5,\"provider_id\":201,\"proctype_id\":1,\"drugs\":[{\"dic_id\":110,\"dose\":9}]}]}");
        assertTrue(created, created.contains("\"ResultCode\":\"200\""));

        Activity a = Robolectric.buildActivity(screen, new Intent(app(), screen)).setup().get();

        assertTrue(until(() -> hasText(a.getWindow().getDecorView(), "辨病：咳嗽")));
    }

    private static boolean hasText(android.view.View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void j31_agreedPrescriptions_listTheDoctorsOwnAgreement() throws Exception {
        Class<? extends Activity> screen = screen("com.alberio.yaoxia.ui.prescription.activity.AgreedRpActivity");
        logIn("13800000131");
        String saved = call("/AgreemtRecipe/AddAgreemt2", "{\"template_name\":\"安神方\",\"effect\":\"养心安神\","
                + "\"sub_rps\":[{\"num\":7,\"drugs\":[{\"dic_id\":106,\"dose\":9}]}]}");
        assertTrue(saved, saved.contains("\"ResultCode\":\"200\""));

        Activity a = Robolectric.buildActivity(screen, new Intent(app(), screen)).setup().get();

        assertTrue(until(() -> hasTextStarting(a.getWindow().getDecorView(), "安神方")));
    }

    @Test
    public void j58_classicalBook_showsHowManyFormulasAndDrugsItHolds() throws Exception {
        Class<? extends Activity> screen = screen("com.alberio.yaoxia.mvp.book_medicine.BookMedicineActivity");
        logIn("13800000158");

        Activity a = Robolectric.buildActivity(screen, new Intent(app(), screen)).setup().get();

        TextView classical = a.findViewById(R.id.clss_med_count);
        assertTrue(until(() -> "已保存4条".equals(classical.getText().toString())));
        assertEquals("已保存5条", ((TextView) a.findViewById(R.id.pre_count)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(String name) {
        assumeTrue(APP + " is not the application yet", app().getClass().getName().equals(APP));
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            assumeTrue(name + " is not in the build yet", false);
            return null;
        }
    }

    private static List<RpInfo.SubRpsBean.DrugsBean> drugs(Object... idNameGrams) {
        List<RpInfo.SubRpsBean.DrugsBean> list = new ArrayList<>();
        for (int i = 0; i < idNameGrams.length; i += 3) {
            RpInfo.SubRpsBean.DrugsBean d = new RpInfo.SubRpsBean.DrugsBean();
            d.setDic_id((Integer) idNameGrams[i]);
            d.setDic_name((String) idNameGrams[i + 1]);
            d.setDose(BigDecimal.valueOf((Integer) idNameGrams[i + 2]));
            d.setUnit_weight(BigDecimal.ONE);
            list.add(d);
        }
        return list;
    }

    /** A doctor account made by an SMS login on the backend, stored as the app keeps a login; its uid. */
    private int logIn(String mobile) throws Exception {
        backend = LocalBackend.start(0);
        System.setProperty("yaoxia.backend", backend.baseUrl());
        call("/app/d/api/sms/sendMsgV2", "{\"mobile\":\"" + mobile + "\"}");
        String auth = call("/app/d/auth/login", "{\"grantType\":\"SMS_CODE\",\"mobile\":\"" + mobile
                + "\",\"password\":\"" + backend.smsCode(mobile) + "\"}");
        Matcher token = Pattern.compile("\"tokenValue\":\"(\\w+)\"").matcher(auth);
        Matcher uid = Pattern.compile("\"id\":(\\d+)").matcher(auth);
        assertTrue(auth, token.find() && uid.find());
        this.token = token.group(1);
        SharedPreferences prefs = app().getSharedPreferences("config_preferences", Context.MODE_PRIVATE);
        prefs.edit().putInt("sp_isFist", 1).putBoolean("isLogin", true).putInt("uid", Integer.parseInt(uid.group(1)))
                .putString("token", token.group(1)).putString("token_name", LocalBackend.TOKEN_NAME)
                .putString("access_token", token.group(1)).commit();
        app().getClass().getMethod("initSdk").invoke(app());
        return Integer.parseInt(uid.group(1));
    }

    private String call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty(LocalBackend.TOKEN_NAME, token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Waits up to 10 s, running the main looper, for a network answer to show. */
    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }
}
