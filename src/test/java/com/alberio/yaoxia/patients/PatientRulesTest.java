/*
 * Each test starts the app against a local backend, signs a doctor in and drives one patient
 * screen until it refuses an input, checking the toast or dialog it shows and that nothing is
 * kept. The patient helper files a patient with the backend and hands it to the screen as an
 * intent extra. The backend field is shared between a test and tearDown, so each test starts its
 * own backend and tearDown stops it afterwards.
 */
package com.alberio.yaoxia.patients;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.IncrPatient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.alberio.yaoxia.account.Jobs.*;
import static com.alberio.yaoxia.patients.PatientApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the patient jobs rest on: what a screen refuses before sending, and what the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class PatientRulesTest {
    /**
     * The account every test signs in as; the patient helper also files each patient under this
     * mobile, so the screens see the patients as that doctor's own.
     */
    static final String DOCTOR = "13800000012";

    /**
     * Set by startApp in each test and read by tearDown; it stays null when assumeInBuild ends a
     * test before startApp runs.
     */
    private LocalBackend backend;

    /**
     * Runs after every test, failing ones included, so one test's backend never answers the next
     * test's requests.
     */
    @After
    public void tearDown() {
        stop(backend);
    }

    /** A patient the backend holds, as the sync hands it to the app. */
    private IncrPatient patient(String name, String mobile) throws Exception {
        // Posted with a null token, so the patient is made on the backend's side and not through
        // the app; the reply comes back as a raw JSON string.
        String added = post(backend, "/_backend/patient", null, "doctor", DOCTOR, "realname", name, "gender", "1", "age", "30", "mobile", mobile);
        // The reply is parsed twice: first into a JsonObject to reach its "data" member, then that
        // member into IncrPatient, the type the screens read from their extras.
        return new Gson().fromJson(new Gson().fromJson(added, JsonObject.class).get("data"), IncrPatient.class);
    }

    @Test
    public void aCaseRecordNeedsADiagnosis() throws Exception {
        assumeInBuild(PatientJobsTest.ADD_CASE);
        backend = startApp();
        logIn(backend, DOCTOR);
        Activity add = open(PatientJobsTest.ADD_CASE, new Intent().putExtra("patientEntity", patient("钱一", "13900000031")));
        type(add, R.id.et_main_case_history, "头痛");
        click(add, R.id.bt_save);
        // Only the case history is typed, so saving stops at the missing diagnosis; the activity
        // staying unfinished shows that nothing was submitted.
        assertEquals("请输入诊断！", toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void theFreeClinicNeedsTheConsultationServiceOpen() throws Exception {
        assumeInBuild(PatientJobsTest.FREE_SETTING);
        backend = startApp();
        logIn(backend, DOCTOR); // text consultation not open (visiting 0)
        Activity setting = open(PatientJobsTest.FREE_SETTING, null);
        Switch open = setting.findViewById(R.id.sw_open);
        // Pressed before it is checked, as a tap would leave it; idle() then lets the screen's
        // reaction to the change run.
        open.setPressed(true);
        open.setChecked(true);
        idle();
        // The screen refuses the change: the switch goes back off, its label reads 已关闭, and a
        // dialog is shown.
        assertFalse(open.isChecked());
        assertEquals("已关闭", ((TextView) setting.findViewById(R.id.tv_open)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aHiddenPatientCannotBeCalled() throws Exception {
        assumeInBuild(PatientJobsTest.CALL);
        backend = startApp();
        logIn(backend, DOCTOR);
        IncrPatient p = patient("孙二", "13900000032");
        // Sent with the token logIn saved in prefs (empty if none); the call screen then answers
        // this patient with 该患者已被屏蔽.
        post(backend, "/User/ConCancelBlackList", prefs().getString("token", ""), "patient_uid", String.valueOf(p.getPatient_uid()));

        Activity call = open(PatientJobsTest.CALL, new Intent().putExtra("pentity", p));
        click(call, R.id.tv_save);
        // Confirming the dialog sends the call; until() polls because the refusal comes back over
        // the network.
        clickDialog(R.id.yes);
        assertTrue(until(() -> "该患者已被屏蔽".equals(toast())));
        // The save button is enabled again after the refusal, so the doctor can try once more.
        assertTrue(call.findViewById(R.id.tv_save).isEnabled());
    }

    @Test
    public void theCallNeedsAnElevenDigitPhone() throws Exception {
        assumeInBuild(PatientJobsTest.CALL);
        backend = startApp();
        logIn(backend, DOCTOR);
        Activity call = open(PatientJobsTest.CALL, new Intent().putExtra("pentity", patient("李三", "13900000033")));
        // The tap opens a dialog; seven digits go into its phone field, short of the eleven the
        // check wants.
        click(call, R.id.tv_save);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.add_mymethod)).setText("1380000");
        clickDialog(R.id.yes);
        assertEquals("请输入正确的手机号", toast());
        // The backend's call list for the doctor is still empty, so the screen stopped the call
        // before any request was sent.
        assertTrue(post(backend, "/_backend/calls", null, "doctor", DOCTOR).contains("\"data\":[]"));
    }
}
