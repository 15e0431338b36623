package com.alberio.yaoxia.patients;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.alberio.yaoxia.patients.PatientApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J18 browse patients, J19 a patient's archive (add a case record), J20 hide and unhide a patient, J21 the free
 * clinic, J34 consultations, J36 a phone consultation: each on patients and consultations that the patients' side
 * gave to the local backend, with a doctor logged in through the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientJobsTest {
    static final String MY_PATIENTS = "com.alberio.yaoxia.ui.patient.activity.MyPatientListActivity";
    static final String ALL_PATIENTS = "com.alberio.yaoxia.mvp.doctor.AllPatientActivity";
    static final String ARCHIVE = "com.alberio.yaoxia.mvp.contacts.PatientArchivesActivity";
    static final String ADD_CASE = "com.alberio.yaoxia.mvp.contacts.AddCaseHistoryActivity";
    static final String HIDDEN = "com.alberio.yaoxia.mvp.doctor_mine.InvisiblePatientActivity";
    static final String FREE_SETTING = "com.alberio.yaoxia.mvp.home.FreeDiagnoseSettingActivity";
    static final String FREE_PATIENTS = "com.alberio.yaoxia.mvp.home.FreePatientActivity";
    static final String CONSULTATIONS = "com.alberio.yaoxia.mvp.doctor.ChatLineListActivity";
    static final String CALL = "com.alberio.yaoxia.mvp.conv.MakingCallsActivity";
    static final String DOCTOR = "13800000011";

    private LocalBackend backend;

    @After
    public void tearDown() {
        stop(backend);
    }

    private void seedPatient(String name, String gender, String age, String mobile) throws Exception {
        post(backend, "/_backend/patient", null, "doctor", DOCTOR, "realname", name, "gender", gender, "age", age, "mobile", mobile);
    }

    /** The patients' list screen after its first sync (it syncs 15 s after opening when none has finished). */
    private Activity syncedPatientList() throws Exception {
        Activity list = open(MY_PATIENTS, null);
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertTrue("no sync: " + backend.requests(), until(() -> prefs().getBoolean("isPatientDownloadFinish", false)));
        idle();
        return list;
    }

    /** Taps the row of the patient list (header first) and returns the archive intent it starts. */
    private Intent openArchiveOfFirstPatient(Activity list) throws Exception {
        ListView lv = list.findViewById(R.id.phone_listview);
        lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; i < lv.getChildCount() && row == null; i++) row = lv.getChildAt(i).findViewById(R.id.bingan_ll);
        assertNotNull("no patient row", row);
        click(row);
        return startedOf(ARCHIVE);
    }

    @Test
    public void browsePatients_showsTheSyncedPatients() throws Exception {
        assumeInBuild(MY_PATIENTS, ALL_PATIENTS);
        backend = startApp();
        logIn(backend, DOCTOR);
        seedPatient("张三", "1", "40", "13900000021");
        seedPatient("李四", "2", "32", "13900000022");

        Activity list = syncedPatientList();
        TextView count = list.findViewById(R.id.all_count);
        assertTrue("count: " + count.getText(), until(() -> "2人".equals(count.getText().toString())));
        click(list, R.id.all_patient);
        assertNotNull(startedOf(ALL_PATIENTS));
    }

    @Test
    public void archive_addsACaseRecord() throws Exception {
        assumeInBuild(MY_PATIENTS, ARCHIVE, ADD_CASE);
        backend = startApp();
        logIn(backend, DOCTOR);
        seedPatient("王五", "1", "55", "13900000023");
        Intent archive = openArchiveOfFirstPatient(syncedPatientList());

        Activity a = open(ARCHIVE, archive);
        click(a, R.id.tv_add_case);
        Activity add = open(ADD_CASE, startedOf(ADD_CASE));
        type(add, R.id.et_main_case_history, "头痛三天");
        type(add, R.id.et_diagnose, "风寒感冒");
        type(add, R.id.et_cure, "桂枝汤");
        click(add, R.id.bt_save);
        assertTrue(toast(), until(add::isFinishing));

        Activity again = open(ARCHIVE, archive);
        RecyclerView cases = again.findViewById(R.id.rlv_case);
        assertTrue(until(() -> cases.getAdapter() != null && cases.getAdapter().getItemCount() == 1));
    }

    @Test
    public void hideAndUnhide_movesThePatientToAndFromTheHiddenList() throws Exception {
        assumeInBuild(MY_PATIENTS, ARCHIVE, HIDDEN);
        backend = startApp();
        logIn(backend, DOCTOR);
        seedPatient("赵六", "2", "28", "13900000024");
        Activity archive = open(ARCHIVE, openArchiveOfFirstPatient(syncedPatientList()));

        click(archive, R.id.tv_title_right);
        clickDialog(R.id.yes);
        assertNotNull(toast(), startedOf(HIDDEN));

        Activity hidden = open(HIDDEN, null);
        RecyclerView rows = hidden.findViewById(R.id.rlv_patient);
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 1));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        click(rows.getChildAt(0).findViewById(R.id.tv_msg_type));
        clickDialog(R.id.yes);
        assertTrue(toast(), until(() -> rows.getAdapter().getItemCount() == 0));
    }

    @Test
    public void freeClinic_switchedOnListsThePatientsWhoSignUp() throws Exception {
        assumeInBuild(FREE_SETTING, FREE_PATIENTS);
        backend = startApp();
        // the doctor has text consultation open (J43), which the free clinic needs
        backend.account(doctorAccount(backend, DOCTOR)).put("visiting", 1);
        logIn(backend, DOCTOR);
        seedPatient("孙七", "1", "60", "13900000025");

        Activity setting = open(FREE_SETTING, null);
        Switch open = setting.findViewById(R.id.sw_open);
        open.setPressed(true);
        open.setChecked(true);
        String running = "/ConsultationDoctor/GetByIdFeeClinic";
        assertTrue(toast(), until(() -> {
            try {
                return post(backend, running, prefs().getString("token", "")).contains("\"active\":true");
            } catch (Exception e) {
                return false;
            }
        }));
        post(backend, "/_backend/freeClinic/join", null, "doctor", DOCTOR, "pid", "1");

        JsonObject data = new Gson().fromJson(post(backend, running, prefs().getString("token", "")), JsonObject.class);
        FreeDiagnose free = new Gson().fromJson(data.get("data"), FreeDiagnose.class);
        Activity list = open(FREE_PATIENTS, new Intent().putExtra("freeDiagnose", free));
        RecyclerView rows = list.findViewById(R.id.rlv_free);
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 1));
    }

    @Test
    public void consultations_areCountedAndListedByState() throws Exception {
        assumeInBuild(CONSULTATIONS);
        backend = startApp();
        logIn(backend, DOCTOR);
        seedPatient("周八", "1", "45", "13900000026");
        post(backend, "/_backend/consultation", null, "doctor", DOCTOR, "pid", "1", "presentation", "咳嗽一周");
        post(backend, "/_backend/consultation", null, "doctor", DOCTOR, "pid", "1", "state", "-1", "cancel_reason", "患者取消");

        Activity a = open(CONSULTATIONS, null);
        TextView all = a.findViewById(R.id.all_count_text);
        assertTrue(until(() -> "2".equals(all.getText().toString())));
        ListView lv = a.findViewById(R.id.normal_goumai_lv);
        assertTrue(until(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2));
    }

    @Test
    public void phoneConsultation_placesTheCallThroughTheBackend() throws Exception {
        assumeInBuild(MY_PATIENTS, CALL);
        backend = startApp();
        logIn(backend, DOCTOR);
        seedPatient("吴九", "2", "50", "13900000027");
        Intent archive = openArchiveOfFirstPatient(syncedPatientList());

        Activity call = open(CALL, new Intent().putExtra("pentity", archive.getSerializableExtra("patientEntity")));
        click(call, R.id.tv_save);
        clickDialog(R.id.yes);
        assertTrue(toast(), until(() -> {
            try {
                return post(backend, "/_backend/calls", null, "doctor", DOCTOR).contains("13900000027");
            } catch (Exception e) {
                return false;
            }
        }));
    }
}
