/*
 * Runs the doctor's prescription jobs end to end against a local backend, driving the app's own
 * screens by clicks and typed text and then checking both what the screens show and what the
 * backend kept or received. Each test first calls main, which starts the app and backend, logs in
 * a certified doctor and opens the main screen; it also sets the backend and token fields that
 * call, asked and tearDown rely on, so main must come first. drugPicker also fills the
 * prescription and picker fields, which the online prescription test later uses to hand the
 * picker's result back. Screens are reached through next and the home-function walker, and waits
 * go through until, which keeps the main looper's clock moving so delayed posts run.
 */
package com.alberio.yaoxia.prescription;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.account.Jobs;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.dbUtils.db.RpDraft;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.PictureInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static com.alberio.yaoxia.account.Jobs.rowShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The prescription jobs against the local backend, each from the main screen (DoctorActivity after the saved login
 * of a certified doctor) by the app's own clicks: the home functions 在线开方 (with its quick entry), 拍方上传, 开方草稿,
 * 常用处方, the prescription count (paying from an order's detail), 审方消息, 协定方, 服务设置 (its doctor advices) and the academic tab's
 * 书方药. The AI diagnosis opens its screen directly: its home function (AIKF) is not among those the backend offers.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionJobsTest {
    /**
     * Package prefix of the prescribing screens; joined with a simple class name to get the full
     * name that next and Jobs.startedOf match against.
     */
    private static final String KAIFANG = "com.alberio.yaoxia.mvp.kaifang.";

    /**
     * Set by main in each test and used by call, asked and tearDown, so a test that never reaches
     * main leaves it unset.
     */
    private LocalBackend backend;
    /**
     * Token of the doctor logged in by main; call sends it with every direct backend request so
     * the backend answers as that doctor.
     */
    private String token;
    /** The e-prescription screen and the intent it opened its drug picker with (drugPicker). */
    private Activity prescription;
    /**
     * The intent peeked from the e-prescription's started activities; receiveResult needs this
     * same intent to route the picker's result back to the prescription.
     */
    private Intent picker;

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so no backend outlives its test.
        Jobs.stop(backend);
    }

    @Test
    public void onlinePrescription_aDrugPickedFromThePharmacysSearch_isPricedOnThePrescription() throws Exception {
        // Each test logs in with its own mobile number, so every test works as a separate doctor.
        Activity pharmacy = drugPicker(main("13800000122"));
        assertEquals("本地示例药房-饮片", ((TextView) pharmacy.findViewById(R.id.title)).getText().toString());
        RecyclerView rows = pharmacy.findViewById(R.id.recyclerview);
        // The first row of the drug list holds the pinyin search field, so the rows must be bound
        // before it can be reached.
        assertTrue(until(() -> rows.getChildCount() > 0));
        TextView search = rows.getChildAt(0).findViewById(R.id.pinyin);
        // Focus comes before the text, as it would when the doctor types, and the search results
        // are awaited in medichine_rc.
        search.requestFocus();
        search.setText("党参");
        RecyclerView found = pharmacy.findViewById(R.id.medichine_rc);
        assertTrue(until(() -> hasText(found, "党参")));
        // The search row shows the per-gram price, 0.2000元/g, that the later total is built from.
        assertTrue(hasText(found, "0.2000元/g"));

        rowShowing(found, "党参").performClick();
        // Picking the drug adds a row to the list, so the count grows beyond one; on timeout the
        // message dumps every row's text.
        assertTrue("rows: " + texts(rows), until(() -> rows.getAdapter().getItemCount() > 1));
        View drug = rows.getChildAt(0);
        // Keeps the last child that shows 党参 and falls back to the first child when none does;
        // that row's unit_num field takes the dose.
        for (int i = 0; i < rows.getChildCount(); i++) if (hasText(rows.getChildAt(i), "党参")) drug = rows.getChildAt(i);
        TextView dose = drug.findViewById(R.id.unit_num);
        dose.requestFocus();
        dose.setText("9");
        Jobs.click(pharmacy, R.id.comit);
        // Confirming with comit ends the picker; only after it finishes are its result code and
        // intent final.
        assertTrue(until(pharmacy::isFinishing));

        // back on the prescription (7 doses by default): 党参 9 g x 0.20 x 7
        shadowOf(prescription).receiveResult(picker, shadowOf(pharmacy).getResultCode(), shadowOf(pharmacy).getResultIntent());
        TextView drugPrice = prescription.findViewById(R.id.goods_sum);
        // Worked price: 9 g at 0.20 is 1.80 per dose, times 7 doses gives 12.6, shown as 12.6元,
        // while the per-dose line below shows 1.8 to four places.
        assertTrue("price: " + drugPrice.getText(), until(() -> "12.6元".equals(drugPrice.getText().toString())));
        assertEquals("每剂：¥1.8000", ((TextView) prescription.findViewById(R.id.num_price)).getText().toString());

        // the patient, the diagnosis, the doctor's drawn signature (uploaded to OSS), then submit
        ((TextView) prescription.findViewById(R.id.parient_tel)).setText("13900000022");
        ((TextView) prescription.findViewById(R.id.parent_name)).setText("周九");
        ((TextView) prescription.findViewById(R.id.patage)).setText("40");
        Jobs.click(prescription, R.id.select_sex);
        // The sex field opens a dialog, and the row showing 男 is tapped inside the latest dialog's
        // window.
        rowShowing(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男").performClick();
        ((TextView) prescription.findViewById(R.id.zeditText)).setText("气虚");
        Jobs.click(prescription, R.id.tv_pre_sign);
        // The signature screen is opened from a copy of the intent the prescription started, and
        // signIntent itself is kept for receiveResult.
        Intent signIntent = Jobs.startedOf("com.alberio.yaoxia.ui.kaifang.activity.DoctorSignActivity");
        Activity sign = Jobs.open(signIntent.getComponent().getClassName(), new Intent(signIntent));
        View pad = sign.findViewById(R.id.cous_paint);
        long t = android.os.SystemClock.uptimeMillis();
        // One short stroke: down at (10,10), a move to (80,60) 50 ms later and up at 90 ms, so the
        // pad holds a drawing before it is confirmed.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 90, android.view.MotionEvent.ACTION_UP, 80, 60, 0));
        Jobs.click(sign, R.id.eduit);
        assertTrue(until(sign::isFinishing));
        // Hands the signature screen's result back to the prescription, as the system would when
        // that screen finishes.
        shadowOf(prescription).receiveResult(signIntent, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        // The result's signed_img is a full URL, but the check below matches only the part after
        // its last '/', which is what the kept prescription holds.
        String signUrl = shadowOf(sign).getResultIntent().getStringExtra("signed_img");

        Jobs.click(prescription, R.id.qd_btn);
        // Submitting opens the prescription's detail screen, whose intent carries the new
        // prescription's id as ptid.
        Intent done = Jobs.startedOf("com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity");
        // Reads the saved prescription back from the backend by that id; a missing ptid would ask
        // for id 0.
        String kept = call("/prescription/RpInfo?id=" + done.getIntExtra("ptid", 0), "{}");
        assertTrue(kept, kept.contains("\"patient_name\":\"周九\"") && kept.contains("\"disease_name\":\"气虚\"")
                && kept.contains("\"signed_img\":\"" + signUrl.substring(signUrl.lastIndexOf('/') + 1) + "\""));
    }

    @Test
    public void quickEntry_thePhotosTextComesOverTheAiSocket_andBecomesTheDrugList() throws Exception {
        Activity pharmacy = drugPicker(main("13800000123"));
        Jobs.click(pharmacy, R.id.ll_quick_entering);
        Activity quick = next(KAIFANG + "QuickEnteringActivity");
        // the photo as the OSS upload leaves it (the camera is not run here), then the app's own upload callback
        Jobs.request(backend, "PUT", "/yaoxia-oss/upload/record-photo/rp.txt", "text/plain", "党参9g\n白术9g", null);
        PictureInfo picture = new PictureInfo();
        picture.setUrl(backend.baseUrl() + "/yaoxia-oss/upload/record-photo/rp.txt");
        // The upload callback is invoked by name through reflection with the picture and false, as
        // if the OSS upload had just finished.
        quick.getClass().getMethod("uploadPhotoSuccess", PictureInfo.class, boolean.class).invoke(quick, picture, false);
        TextView text = quick.findViewById(R.id.et_rp);
        // Waits until both drug lines reach et_rp; the failure message shows whatever text
        // arrived.
        assertTrue("text: " + text.getText(), until(() -> text.getText().toString().contains("党参9g") && text.getText().toString().contains("白术9g")));

        quick.findViewById(R.id.tv_confirm).performClick();
        // Confirming starts QuickRpActivity with the parsed drugs as the serializable drugList
        // extra.
        Intent rp = Jobs.startedOf(KAIFANG + "QuickRpActivity");
        @SuppressWarnings("unchecked")
        List<FormRp.DrugsBean> drugs = (List<FormRp.DrugsBean>) rp.getSerializableExtra("drugList");
        assertEquals(2, drugs.size());
        // Two lines give two drugs, and the first, 党参, carries dictionary id 102.
        assertEquals(102, drugs.get(0).getDic_id());
    }

    @Test
    public void aiDiagnosis_opensTheSyndromesWithTheirFormulas_orAsksForMoreWhenNothingMatches() throws Exception {
        // The AI function is reached by its 智能开方 title on the home pages and then by the
        // phone-patient choice in ChoseActivity.
        function(main("13800000124"), "智能开方");
        next(KAIFANG + "ChoseActivity").findViewById(R.id.select_phone).performClick();
        Activity a = next(KAIFANG + "AIAssistActivity");
        ((TextView) a.findViewById(R.id.tv_patient_gender)).setText("男");
        ((TextView) a.findViewById(R.id.et_patient_age)).setText("45");

        ((TextView) a.findViewById(R.id.et_symptom)).setText("牙疼");
        // the name typed last enables 确定 too
        ((TextView) a.findViewById(R.id.et_patient_name)).setText("王五");
        // 确定 is checked right after the last required field, the name, is filled in.
        assertTrue(a.findViewById(R.id.tv_confirm).isEnabled());
        a.findViewById(R.id.tv_confirm).performClick();
        // A symptom the backend cannot match gives the toast asking for a fuller description
        // instead of opening the diagnosis.
        assertTrue(until(() -> "未能识别症状，请补充描述".equals(Jobs.toast())));

        ((TextView) a.findViewById(R.id.et_symptom)).setText("近来乏力气短，食少便溏");
        a.findViewById(R.id.tv_confirm).performClick();
        // A symptom text that matches starts the diagnosis screen with the result as the
        // serializable aiDiagnose extra.
        Intent next = Jobs.startedOf(KAIFANG + "AIDiagnoseActivity");
        com.alberio.yaoxia.mvp.kaifang.entity.AiDiagnose result =
                (com.alberio.yaoxia.mvp.kaifang.entity.AiDiagnose) next.getSerializableExtra("aiDiagnose");
        assertEquals("脾胃气虚证", result.getIllness());
        assertEquals("四君子汤", result.getIllnessVos().get(0).getFangjiVo().get(0).getFangji());
        // its drugs carry their weights, so the formula can be prescribed (用此方)
        Activity diagnosis = Jobs.open(KAIFANG + "AIDiagnoseActivity", next);
        // The use-this-formula button may not exist or be shown until the screen has laid out its
        // result, so both are checked on each poll.
        assertTrue(until(() -> diagnosis.findViewById(R.id.tv_use_rp) != null && diagnosis.findViewById(R.id.tv_use_rp).isShown()));
    }

    @Test
    public void photographedPrescription_picksAProcessAndAPharmacyThatMakesIt_andUploadsThePhoto() throws Exception {
        Activity main = main("13800000125");
        function(main, "拍方上传");
        Activity a = next(KAIFANG + "PaizhaoActivity");
        a.findViewById(R.id.changep).performClick();
        Activity picker = next(KAIFANG + "ProtypeActivity");
        RecyclerView pharmacies = picker.findViewById(R.id.php_list);
        // 饮片 (the first process type) is made by the sample pharmacies 201 and 203.
        assertTrue(until(() -> pharmacies.getChildCount() == 2));
        // Tapping pross on that row selects the pharmacy, and php_comit returns the choice and
        // finishes the picker.
        pharmacies.getChildAt(1).findViewById(R.id.pross).performClick();
        picker.findViewById(R.id.php_comit).performClick();

        assertTrue(picker.isFinishing());
        Intent chosen = shadowOf(picker).getResultIntent();
        // The result carries the chosen pharmacy as pharmacy_id and the process as protypeid, each
        // defaulting to 0 when absent.
        assertEquals(203, chosen.getIntExtra("pharmacy_id", 0));
        assertEquals(1, chosen.getIntExtra("protypeid", 0));

        // a photo picked from the gallery goes up to the backend's OSS and is submitted as the prescription
        java.io.File photo = new java.io.File(a.getCacheDir(), "rp.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // Writes a 40 by 40 PNG into the cache directory so the gallery result below points at
            // a real image file.
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The storage permissions are granted ahead of time, so the gallery path does not stop at
        // a permission prompt.
        shadowOf(Jobs.app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Jobs.tap(a.findViewById(R.id.paizhao));
        // The paizhao tap opens a chooser dialog, and its 相册 row starts the gallery pick.
        Jobs.tap(Jobs.shownRow(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册"));
        Intent pick = shadowOf(a).getNextStartedActivity();
        // Answers the gallery intent with the PNG's file URI, as if the doctor had picked it.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        a.findViewById(R.id.btn_tijiao).performClick();
        // Submitting is checked on the backend side: the test waits until a request whose path
        // ends with SubmitImageRp has arrived.
        assertTrue(until(() -> Jobs.requested(backend, "SubmitImageRp")));
    }

    @Test
    public void draftBox_listsTheDoctorsDraft_andReopensItForEditing() throws Exception {
        Activity main = main("13800000126");
        RpDraft draft = new RpDraft();
        // The draft belongs to the logged-in doctor's uid and goes straight into the app's local
        // database, so it exists before the draft box opens.
        draft.setDoctor_uid(App.getInstance().getUserInfo(Jobs.app()).getUid());
        draft.setPatient_name("李四");
        draft.setDisease_name("感冒");
        draft.setRpWay(1);
        draft.setModifyTime(System.currentTimeMillis());
        // An empty sub-prescription list and zero fees give the draft values for every field set
        // here.
        draft.setSub_rps(new ArrayList<>());
        draft.setConsultation_fee(BigDecimal.ZERO);
        draft.setConsultation_fee_hidden(BigDecimal.ZERO);
        com.alberio.yaoxia.dbUtils.db.MyDatabase.getInstance(Jobs.app()).rpDraftDao().insert(draft);

        function(main, "开方草稿");
        Activity a = next(KAIFANG + "RpDraftActivity");
        RecyclerView list = a.findViewById(R.id.rlv_rp);
        assertTrue(until(() -> list.getChildCount() == 1));
        // The disease is shown behind the 【辨病内容】 prefix.
        assertEquals("【辨病内容】感冒", ((TextView) list.getChildAt(0).findViewById(R.id.tv_draft_disease)).getText().toString());

        list.getChildAt(0).performClick();
        Intent editor = Jobs.startedOf(KAIFANG + "DianziActivity2");
        // Tapping the row opens the editor with from set to 22 and the draft itself as the rpDraft
        // extra.
        assertEquals(22, editor.getIntExtra("from", 0));
        assertEquals("李四", ((RpDraft) editor.getSerializableExtra("rpDraft")).getPatient_name());
    }

    @Test
    public void templates_theLikedTabLoadsTheDoctorsTemplate() throws Exception {
        Activity main = main("13800000127");
        // The liked template is created through the backend API with one drug, dictionary id 101
        // at 15 g, before the template screen opens.
        String saved = call("/PrescriptionV500/AddLikedRpTemplateV468", "{\"name\":\"补气方\",\"remark\":\"\","
                + "\"drugDetails\":[{\"dic_id\":101,\"weight\":15}]}");
        assertTrue(saved, saved.contains("\"ResultCode\":\"200\""));

        function(main, "常用处方");
        Activity a = next(KAIFANG + "RpTemplateActivity");

        assertTrue(until(() -> hasText(a.getWindow().getDecorView(), "补气方")));
        // renamed from its detail
        rowOf(a, "补气方").findViewById(R.id.root).performClick();
        Activity detail = next(KAIFANG + "DetailTemplateActivity");
        // Tapping the name opens a dialog; its et_content takes the new name and yes confirms it.
        Jobs.click(detail, R.id.template_name);
        ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("益气方");
        Jobs.clickDialog(R.id.yes);
        assertTrue(until(() -> "修改成功!".equals(Jobs.toast())));
        // The rename is checked on the backend: the liked templates now hold the name 益气方.
        assertTrue(call("/PrescriptionV500/LikedRpTemplates", "{}").contains("\"name\":\"益气方\""));
    }

    @Test
    public void orders_listTheDoctorsPrescriptionWithItsPatient_aPaidOneAsPaid() throws Exception {
        Activity main = main("13800000128");
        // prescribe returns the new prescription's id, which the backend-only payRp endpoint then
        // marks as paid for this doctor.
        String id = prescribe("{\"patient_name\":\"孙七\",\"disease_name\":\"失眠\","
                + "\"sub_rps\":[{\"num\":7,\"provider_id\":203,\"proctype_id\":1,\"drugs\":[{\"dic_id\":106,\"dose\":9}]}]}");
        call("/_backend/payRp", "{\"uid\":\"" + App.getInstance().getUserInfo(Jobs.app()).getUid() + "\",\"id\":\"" + id + "\"}");

        // rl_rp is the prescription count on the main screen, which opens the order list.
        main.findViewById(R.id.rl_rp).performClick();
        Activity a = next("com.alberio.yaoxia.ui.prescription.activity.RpOrderActivity");

        assertTrue(until(() -> hasTextStarting(a.getWindow().getDecorView(), "孙七")));
        // The order row shows the process and the dose count, here 饮片*7剂.
        assertTrue(hasText(a.getWindow().getDecorView(), "饮片*7剂"));
        rowShowing(a.getWindow().getDecorView(), "失眠").performClick();
        Activity detail = next("com.alberio.yaoxia.mvp.doctor.OrderDetailActivity");
        TextView state = detail.findViewById(R.id.order_state_text);
        // The detail screen loads the order state over the network, so the text is awaited.
        assertTrue("state: " + state.getText(), until(() -> "已付款".equals(state.getText().toString())));
    }

    @Test
    public void payOnThePatientsBehalf_pricesTheOrder_andAsksForTheAddressFirst() throws Exception {
        Activity main = main("13800000129");
        prescribe("{\"patient_name\":\"钱八\",\"disease_name\":\"胃痛\","
                + "\"sub_rps\":[{\"num\":5,\"provider_id\":201,\"proctype_id\":1,\"drugs\":[{\"dic_id\":110,\"dose\":9}]}]}");
        main.findViewById(R.id.rl_rp).performClick();
        Activity orders = next("com.alberio.yaoxia.ui.prescription.activity.RpOrderActivity");
        assertTrue(until(() -> hasText(orders.getWindow().getDecorView(), "胃痛")));
        rowShowing(orders.getWindow().getDecorView(), "胃痛").performClick();
        // The order row opens the prescription's detail, and its drug 陈皮 is awaited before paying
        // on the patient's behalf.
        Activity detail = next("com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity");
        assertTrue(until(() -> hasText(detail.getWindow().getDecorView(), "陈皮")));
        Jobs.click(detail, R.id.doctor_pay);
        Activity pay = next("com.alberio.yaoxia.mvp.doctor.ComitOderActivity");

        // 陈皮 9 g x 0.06 x 5 doses; the doctor's empty wallet leaves WeChat pay
        TextView price = pay.findViewById(R.id.p_price);
        // Worked price: 9 g at 0.06 is 0.54 per dose, times 5 doses gives 2.70, shown as ¥2.70.
        assertTrue(until(() -> "¥2.70".equals(price.getText().toString())));
        assertEquals("微信支付", ((TextView) pay.findViewById(R.id.pay_str)).getText().toString());
        Jobs.click(pay, R.id.go_pay);
        // Paying with no address chosen is stopped at once with a toast, so no wait is needed.
        assertEquals("请选择收货地址", Jobs.toast());

        // the patient's address (kept by the backend) picked from the address list, then pay
        String added = call("/address/addDeliveryAddress", "{\"patientUid\":-1,\"consignee\":\"钱八\",\"mobile\":\"13900000029\","
                + "\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"东城区\",\"house_number\":\"1号\"}");
        // The address is added through the backend API, so it appears in the app's address list.
        assertTrue(added, added.contains("200"));
        Jobs.click(pay, R.id.address_line);
        Intent pick = Jobs.startedOf("com.alberio.yaoxia.mvp.shouhuo.Shouhuo_xuandizhiActivity");
        Activity addresses = Jobs.open(pick.getComponent().getClassName(), new Intent(pick));
        // Accepts either a row showing name and mobile together or any text that starts with the
        // name.
        assertTrue(until(() -> hasText(addresses.getWindow().getDecorView(), "钱八 13900000029")
                || hasTextStarting(addresses.getWindow().getDecorView(), "钱八")));
        // Lets a little more than half a second of real time pass before the row is tapped.
        Thread.sleep(550);
        rowShowing(addresses.getWindow().getDecorView(), "钱八").performClick();
        assertTrue(until(addresses::isFinishing));
        // The picked address goes back to the payment screen, just as the picker would return it.
        shadowOf(pay).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // Alipay (WeChat pay opens its mini program, which cannot run here) through the ChinaUMS cashier
        Jobs.click(pay, R.id.select_pay);
        Intent choose = Jobs.startedOf("com.alberio.yaoxia.mvp.doctor.SelectPayActivity");
        Activity methods = Jobs.open(choose.getComponent().getClassName(), new Intent(choose));
        Jobs.click(methods, R.id.ali_pay);
        Jobs.click(methods, R.id.comit);
        // The chosen method is handed back to the payment screen, whose pay_str then reads 支付宝支付.
        shadowOf(pay).receiveResult(choose, shadowOf(methods).getResultCode(), shadowOf(methods).getResultIntent());
        assertTrue(until(() -> "支付宝支付".equals(((TextView) pay.findViewById(R.id.pay_str)).getText().toString())));
        Jobs.click(pay, R.id.go_pay);
        // With no Alipay app present, paying ends with this toast; the failure message shows
        // whatever toast appeared.
        assertTrue("toast: " + Jobs.toast(),
                until(() -> "支付宝未安装，请选择其他方式支付".equals(Jobs.toast())));
        String kept = call("/prescription/RpInfo?id=" + detail.getIntent().getIntExtra("ptid", 0), "{}");
        // The kept prescription still reports order_state 1 after the attempt.
        assertTrue(kept, kept.contains("\"order_state\":1,"));
    }

    @Test
    public void reviewMessages_showASubmittedPrescriptionWaitingForThePharmacist() throws Exception {
        Activity main = main("13800000130");
        prescribe("{\"patient_name\":\"赵六\",\"disease_name\":\"咳嗽\","
                + "\"sub_rps\":[{\"num\":5,\"provider_id\":201,\"proctype_id\":1,\"drugs\":[{\"dic_id\":110,\"dose\":9}]}]}");

        function(main, "审方消息");
        Activity a = next("com.alberio.yaoxia.ui.prescription.activity.PrescriptionMessageActivity");

        // The message row shows the disease behind the 辨病： prefix.
        assertTrue(until(() -> hasText(a.getWindow().getDecorView(), "辨病：咳嗽")));
    }

    @Test
    public void agreedPrescriptions_listTheDoctorsOwnAgreement() throws Exception {
        Activity main = main("13800000131");
        // as AgrtRpDianziActivity sends it: the name on the sub-prescription, beside the disease
        String saved = call("/AgreemtRecipe/AddAgreemt2", "{\"disease_name\":\"失眠\",\"effect\":\"养心安神\","
                + "\"sub_rps\":[{\"name\":\"安神方\",\"num\":7,\"drugs\":[{\"dic_id\":106,\"dose\":9}]}]}");
        // The agreement is saved through the backend API with its name on the sub-prescription,
        // and the list must show that name at the start of a text.
        assertTrue(saved, saved.contains("\"ResultCode\":\"200\""));

        function(main, "协定方");
        Activity a = next("com.alberio.yaoxia.ui.prescription.activity.AgreedRpActivity");

        assertTrue(until(() -> hasTextStarting(a.getWindow().getDecorView(), "安神方")));
        // a platform agreement (the operator's) in its tab 常用方: collected from its detail
        call("/_backend/systemAgreement", "{\"name\":\"归脾方\",\"typeId\":1,\"drugs\":[{\"dic_id\":101,\"weight\":15}]}");
        ((androidx.viewpager2.widget.ViewPager2) a.findViewById(R.id.vp_agreed)).setCurrentItem(2, false);
        assertTrue(until(() -> Jobs.showing(a.getWindow().getDecorView(), "归脾方") != null));
        // Walks up from the name to its list row and taps ll_agreed to open the detail.
        rowOf(a, "归脾方").findViewById(R.id.ll_agreed).performClick();
        Activity detail = next("com.alberio.yaoxia.mvp.home.agreement.SystemAgreedRpDetailActivity");
        Jobs.click(detail, R.id.tv_title_collect);
        assertTrue(until(() -> "收藏成功".equals(Jobs.toast())));
        // The collect tap is checked on the backend: the collected agreements include 归脾方.
        assertTrue(call("/AgreemtRecipe/GetAgreementCollect", "{}").contains("归脾方"));
    }

    /** The older agreement list (AgrtRpActivity): a row deleted with two pages loaded leaves no row out of the next page. */
    @Test
    public void agreedPrescriptionList_aRowDeletedBeforeLoadingMore_leavesNoRowOut() throws Exception {
        main("13800000191");
        // Twenty-one agreements make three pages of ten: two full pages and a third holding one
        // row.
        for (int i = 1; i <= 21; i++) {
            call("/AgreemtRecipe/AddAgreemt2", "{\"disease_name\":\"失眠\",\"sub_rps\":[{\"name\":\"方" + i + "\",\"num\":7,"
                    + "\"drugs\":[{\"dic_id\":106,\"dose\":9}]}]}");
        }
        Activity a = Jobs.open("com.alberio.yaoxia.mvp.home.agreement.AgrtRpActivity", null);
        RecyclerView rows = a.findViewById(R.id.rlv_rp);
        com.scwang.smart.refresh.layout.SmartRefreshLayout more = a.findViewById(R.id.refresh_view);
        // The first page loads ten rows, and one load more brings the list to twenty.
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 10));
        more.autoLoadMore();
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 20));

        // Deletes the first row's agreement, then confirms in the dialog with yes.
        rows.getChildAt(0).findViewById(R.id.im_rp_del).performClick();
        Jobs.clickDialog(R.id.yes);
        assertTrue(until(() -> Jobs.requested(backend, "DelAgreemt2")));
        // Not asserted: it waits up to 10 s for the third list request and the list back at
        // twenty, 19 kept plus the 21st moved up.
        until(() -> asked("GetAgreemt2s") == 3 && rows.getAdapter().getItemCount() == 20);
        more.autoLoadMore();
        // Also only a wait, for the fourth list request made by loading more after the deletion.
        until(() -> asked("GetAgreemt2s") == 4);
        // the 20 rows left after the deletion: the 21st moved up into the second page
        assertTrue("rows: " + rows.getAdapter().getItemCount(), until(() -> rows.getAdapter().getItemCount() == 20));
    }

    /** A platform agreement's prescription (as ChoseActivity opens it by phone): the follow and visit days picked are sent. */
    @Test
    public void systemAgreedPrescription_theFollowAndVisitDaysPicked_areSubmitted() throws Exception {
        main("13800000193");
        // The intent is built as ChoseActivity would send it: the home2 and fromUlist extras and a
        // RpInfo parsed from JSON with Gson.
        Intent open = new Intent().putExtra("home2", 2).putExtra("fromUlist", "fromUlist").putExtra("rpinfo", new com.google.gson.Gson().fromJson(
                "{\"disease_name\":\"失眠\",\"sub_rps\":[{\"num\":7,\"provider_id\":201,\"proctype_id\":1,\"drugs\":[{\"dic_id\":106,\"dose\":9}]}]}",
                com.alberio.yaoxia.entity.RpInfo.class));
        Activity rp = Jobs.open("com.alberio.yaoxia.mvp.home.agreement.SystemAgreedRpDianziActivity", open);
        Jobs.click(rp, R.id.visit_follow_ll);
        // The follow and visit row starts the day picker, which is opened from a copy of its
        // intent; the original goes to receiveResult.
        Intent pick = Jobs.startedOf(KAIFANG + "SelectFollowAndVisitActivity");
        Activity days = Jobs.open(pick.getComponent().getClassName(), new Intent(pick));
        ((TextView) days.findViewById(R.id.follow_day)).setText("5");
        ((TextView) days.findViewById(R.id.visit_day)).setText("14");
        Jobs.click(days, R.id.eduit);
        shadowOf(rp).receiveResult(pick, shadowOf(days).getResultCode(), shadowOf(days).getResultIntent());

        ((TextView) rp.findViewById(R.id.parient_tel)).setText("13900000093");
        ((TextView) rp.findViewById(R.id.parent_name)).setText("吴十");
        ((TextView) rp.findViewById(R.id.patage)).setText("40");
        ((TextView) rp.findViewById(R.id.generder)).setText("男");
        Jobs.click(rp, R.id.qd_btn);
        // Exactly one submit request must have reached the backend.
        assertTrue(until(() -> asked("DoctorSystemAgreemtRp") == 1));
        // Takes the first recorded request whose path ends with the submit name and reads its
        // params map.
        java.util.Map<?, ?> sent = (java.util.Map<?, ?>) backend.requests().stream()
                .filter(r -> String.valueOf(r.get("path")).endsWith("DoctorSystemAgreemtRp")).findFirst().get().get("params");
        // Joins the two sent values so a single check covers both: 5 follow days and 14 visit
        // days.
        assertEquals("5/14", sent.get("followDay") + "/" + sent.get("returnVisitDay"));
    }

    @Test
    public void prescriptionSettings_aNewDoctorAdviceIsListed() throws Exception {
        Activity main = main("13800000132");
        function(main, "服务设置");
        Activity services = next("com.alberio.yaoxia.ui.settings.activity.ServiceSettingsActivity");
        Jobs.click(services, R.id.rl_rp_setting);
        Activity settings = next("com.alberio.yaoxia.ui.settings.activity.RpSettingsActivity");
        // 屏蔽金额 switched on is the doctor's hide-consultation-fee setting
        Jobs.click(settings, R.id.sw_hidden_fees);
        // The switch saves at once; the failure message carries the current toast.
        assertTrue(Jobs.toast(), until(() -> "修改成功".equals(Jobs.toast())));
        // The backend's doctor info now holds hide_consultation 1.
        assertTrue(call("/app/d/api/doctor/doctorInfo", "{}").contains("\"hide_consultation\":1"));
        // the default 饮片 pharmacy, picked among those making 饮片
        TextView yp = settings.findViewById(R.id.tv_yp_pharmacy_default);
        // With no default pharmacy set, the row reads 去设置.
        assertTrue(until(() -> "去设置".equals(yp.getText().toString())));
        Jobs.click(settings, R.id.rl_yp_pharmacy_default);
        // The pharmacy dialog fills from the network, so the row is awaited before it is tapped
        // and the choice confirmed with tv_confirm.
        assertTrue(until(() -> rowShowing(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "示例全能药房") != null));
        rowShowing(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "示例全能药房").performClick();
        Jobs.clickDialog(R.id.tv_confirm);
        assertTrue(until(() -> "示例全能药房".equals(yp.getText().toString())));
        Jobs.click(settings, R.id.rl_doctor_advice);
        String manager = "com.alberio.yaoxia.mvp.doctor_mine.doctormanger.YizhuMangerActivity";
        Activity advices = next(manager);
        Jobs.click(advices, R.id.addYizhu);
        Intent add = Jobs.startedOf("com.alberio.yaoxia.mvp.doctor_mine.doctormanger.YzhuDetailActivity");
        Activity detail = Jobs.open(add.getComponent().getClassName(), new Intent(add));
        ((TextView) detail.findViewById(R.id.note_et)).setText("饭后温服，忌生冷");
        Jobs.click(detail, R.id.btn_tijiao);
        // Submitting the advice finishes the detail screen, and its result is then handed back to
        // the manager list.
        assertTrue(until(detail::isFinishing));

        shadowOf(advices).receiveResult(add, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        android.widget.ListView list = advices.findViewById(R.id.mylist);
        // The manager list reloads and holds exactly the one new advice.
        assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        // The row is built straight from the adapter, so the check does not depend on the ListView
        // having laid out the row.
        assertTrue(hasText(list.getAdapter().getView(0, null, list), "饭后温服，忌生冷"));
    }

    @Test
    public void prescriptionSettings_commonDrugSearch_keepsItsResultsWhenAnOlderSearchAnswersLate() throws Exception {
        Activity main = main("13800000169");
        function(main, "服务设置");
        Jobs.click(next("com.alberio.yaoxia.ui.settings.activity.ServiceSettingsActivity"), R.id.rl_rp_setting);
        Jobs.click(next("com.alberio.yaoxia.ui.settings.activity.RpSettingsActivity"), R.id.rl_cyy);
        Activity often = next("com.alberio.yaoxia.mvp.home.OftenDrugSettingActivity");
        Jobs.click(often, R.id.sw_open);
        // Switching common drugs on and saving opens the common-drug editor.
        Jobs.click(often, R.id.tv_save);
        com.alberio.yaoxia.mvp.home.EditCommonDrugActivity edit = (com.alberio.yaoxia.mvp.home.EditCommonDrugActivity)
                next("com.alberio.yaoxia.mvp.home.EditCommonDrugActivity");
        TextView search = edit.findViewById(R.id.et_search);
        search.requestFocus();
        search.setText("当归");
        RecyclerView found = edit.findViewById(R.id.medichine_rc);
        assertTrue(until(() -> Jobs.showing(found, "当归") != null));
        // the answer to the text typed before (黄芪) comes in after the current one: the current results stay
        long before = asked("SearchTemplateDrugsV468");
        // Calls the presenter directly with the earlier text 黄芪, so its answer comes in after the
        // search for 当归 already shown.
        edit.presenter.searchDrugs2(App.getInstance().getUserInfo(edit).getUid(), "黄芪", 1, 999999, "黄芪");
        assertTrue(until(() -> asked("SearchTemplateDrugsV468") > before));
        // Twenty rounds of 50 ms sleep and main-looper idling give about one second for the late
        // answer to be handled.
        for (int i = 0; i < 20; i++) { // a second for its answer to reach the screen
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The 当归 results must still be shown and the no-data view hidden.
        assertTrue(Jobs.showing(found, "当归") != null && !edit.findViewById(R.id.nodate).isShown());
    }

    @Test
    public void classicalBook_showsHowManyFormulasAndDrugsItHolds() throws Exception {
        Activity main = main("13800000158");
        main.findViewById(R.id.nav_academic).performClick();
        // Runs pending main-looper work so the academic tab's sub-tabs are in place before 书方药 is
        // looked for.
        Jobs.idle();
        View tab = rowShowing(main.getWindow().getDecorView(), "书方药");
        assertNotNull("no 书方药 tab", tab);
        tab.performClick();

        // Each book row shows how many items it holds, 4 and 5 here; the row with 4 is then
        // opened.
        assertTrue(until(() -> hasText(main.getWindow().getDecorView(), "已保存4条")));
        assertTrue(hasText(main.getWindow().getDecorView(), "已保存5条"));
        // a formula of the list opens its composition
        rowShowing(main.getWindow().getDecorView(), "已保存4条").performClick();
        Activity formulas = next("com.alberio.yaoxia.mvp.book_medicine.ClassicalPrescriptionActivity");
        assertTrue(until(() -> hasText(formulas.getWindow().getDecorView(), "四君子汤")));
        rowShowing(formulas.getWindow().getDecorView(), "四君子汤").performClick();
        Activity formula = next("com.alberio.yaoxia.mvp.book_medicine.ClassialPreDetailActivity");
        // The formula's composition is listed as drug and weight pairs joined with 、.
        assertTrue(until(() -> hasText(formula.getWindow().getDecorView(), "党参9g、白术9g、茯苓9g、甘草6g")));
        Jobs.click(formula, R.id.collect);
        assertTrue(until(() -> "收藏成功".equals(Jobs.toast())));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The main screen with a certified doctor logged in for mobile (login and certification are their own jobs): the
     * token and the doctor's info kept as the login screen keeps them, the academic book switched on for the doctor.
     */
    private Activity main(String mobile) throws Exception {
        Jobs.assumeInBuild();
        // Starts the app and its backend and keeps the backend in the field for call, asked and
        // tearDown.
        backend = Jobs.startApp();
        // Logs in the doctor, switches on the academic book flag on the user before it is kept,
        // and stores the token for call.
        token = Jobs.certifiedLogin(backend, mobile, (doctor, user) -> user.setShufangyaoIsOpen(1));
        // Opens the main screen with no intent extras.
        return Jobs.open(Jobs.MAIN, null);
    }

    /** Taps the home function showing title, turning the function pages (and scrolling each page) until it shows. */
    private static void function(Activity main, String title) throws InterruptedException {
        // The function list pages through an outer RecyclerView, with each page holding its own
        // list in rlv_child.
        RecyclerView pages = main.findViewById(R.id.rlv_function);
        // One-element arrays let the polling lambda keep the found row and the scroll position
        // between polls.
        View[] row = new View[1];
        int[] step = {0};
        assertTrue("no home function " + title, until(() -> {
            int n = pages.getAdapter() == null ? 0 : pages.getAdapter().getItemCount();
            // Stops once the title shows anywhere in the pages; while the outer list has no items
            // it keeps waiting and never reports a match.
            if (n == 0 || (row[0] = rowShowing(pages, title)) != null) return n > 0;
            RecyclerView page = pages.getChildCount() == 0 ? null : pages.getChildAt(0).findViewById(R.id.rlv_child);
            int items = page == null || page.getAdapter() == null ? 0 : page.getAdapter().getItemCount();
            // Scrolls the shown page one item further on each poll so rows off screen get bound;
            // for a page of 8 items that takes 8 polls.
            if (page != null && step[0] < items) page.scrollToPosition(step[0]++);
            else {
                step[0] = 0;
                // When the page is used up, the position resets and the outer list moves to the
                // next page, wrapping from the last page back to page 0 with % n.
                pages.scrollToPosition((pages.getChildAdapterPosition(pages.getChildAt(0)) + 1) % n);
            }
            return false;
        }));
        // Only reached after a match, since the wait succeeds only when the row was found and the
        // list had items, so row[0] is set.
        row[0].performClick();
    }

    /** 在线开方 -> a phone patient (手机号开方) -> the e-prescription -> its drug picker (the pharmacy's drugs). */
    private Activity drugPicker(Activity main) throws Exception {
        function(main, "在线开方");
        Activity chose = next(KAIFANG + "ChoseActivity");
        Jobs.click(chose, R.id.select_phone);
        // Keeps the e-prescription screen in the field as well, since the online prescription test
        // returns the picker's result to it.
        Activity rp = prescription = next(KAIFANG + "DianziActivity2");
        TextView pharmacy = rp.findViewById(R.id.manufacturers2);
        // The pharmacy name shows once the pharmacies have loaded.
        assertTrue(until(() -> pharmacy.getText().length() > 0));
        // the picker opens once the pharmacies are in (until then the tap asks to wait)
        assertTrue(until(() -> {
            // Taps again on every poll until the next started activity is the pharmacy drug
            // picker; a tap made too early only asks the doctor to wait.
            rp.findViewById(R.id.tv_ed_rp).performClick();
            return KAIFANG.concat("SelectPharmacyActivity3").equals(shadowOf(rp).peekNextStartedActivity() == null ? null
                    : shadowOf(rp).peekNextStartedActivity().getComponent().getClassName());
        }));
        // The picker intent is peeked here and kept for receiveResult, then next opens that
        // screen.
        picker = shadowOf(rp).peekNextStartedActivity();
        return next(KAIFANG + "SelectPharmacyActivity3");
    }

    /** Opens the screen the app started last as class name. */
    /** A prescription made through the app's own create endpoint (as the prescribing screen submits it). */
    private String prescribe(String body) throws Exception {
        // The body is posted to the same create endpoint the prescribing screen uses, as the
        // logged-in doctor.
        String created = call("/PrescriptionV500/CreateFormRpV5115", body);
        assertTrue(created, created.contains("\"ResultCode\":\"200\""));
        // The greedy leading .* makes the capture the last "id": number in the reply; a reply with
        // no such match comes back unchanged.
        return created.replaceAll(".*\"id\":(\\d+).*", "$1");
    }

    /** The list row (a RecyclerView's child) around the text shown on a. */
    private static View rowOf(Activity a, String text) {
        // The text must be showing on the screen, since the walk up starts from the view that
        // displays it.
        View row = Jobs.showing(a.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView || row.getParent() instanceof android.widget.AdapterView)) row = (View) row.getParent();
        return row;
    }

    private static Activity next(String name) throws Exception {
        // Finds the started intent for the class, fails with the class name when there is none,
        // and opens the screen with that same intent.
        Intent i = Jobs.startedOf(name);
        assertNotNull(name + " was not started", i);
        return Jobs.open(name, i);
    }

    private static boolean hasText(View v, String text) {
        // True when rowShowing finds a view for the text anywhere under v.
        return rowShowing(v, text) != null;
    }

    private static boolean hasTextStarting(View v, String text) {
        // Prefix match, depth first, over every TextView below v, with no check on whether the
        // view is visible.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasTextStarting(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static String texts(View v) {
        // Flattens the view tree for failure messages: a group with TextViews a and b gives
        // "LinearLayout[a,b,]".
        if (v instanceof TextView) return ((TextView) v).getText() + ",";
        StringBuilder b = new StringBuilder(v.getClass().getSimpleName() + "[");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.append("]").toString();
    }

    /** How many requests the app sent to the path ending so. */
    private long asked(String path) {
        // Counts every request recorded by this test's backend whose path ends with the given
        // text, whatever its method or parameters.
        return backend.requests().stream().filter(r -> String.valueOf(r.get("path")).endsWith(path)).count();
    }

    private String call(String path, String json) throws Exception {
        // Every direct call carries the logged-in doctor's token.
        return Jobs.call(backend, path, json, token);
    }

    /**
     * Waits up to 10 s for a network answer to show, as Jobs.until does, but with the main looper's clock kept with the
     * real one (the e-prescription's screens post their updates delayed).
     */
    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // Moves the main looper's clock forward 50 ms and runs what falls due, so delayed
            // posts run along with the real time that passes.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            // The 50 ms sleep gives background network threads real time; 200 rounds of about 100
            // ms make the 10 s limit.
            Thread.sleep(50);
        }
        // A timeout returns false instead of throwing, so each caller decides whether to assert on
        // it.
        return false;
    }
}
