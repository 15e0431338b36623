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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alberio.yaoxia.account.Jobs.*;
import static com.alberio.yaoxia.patients.PatientApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Browse patients, a patient's archive (add a case record), hide and unhide a patient, the free clinic,
 * consultations, a phone consultation: each from the main screen after a saved login, reached by
 * the app's own clicks, on patients and consultations that the patients' side gave to the local backend.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientJobsTest {
    static final String MY_PATIENTS = "com.alberio.yaoxia.ui.patient.activity.MyPatientListActivity";
    static final String ALL_PATIENTS = "com.alberio.yaoxia.mvp.doctor.AllPatientActivity";
    static final String SEARCH = "com.alberio.yaoxia.mvp.doctor_mine.SearchPatientActivity";
    static final String ARCHIVE = "com.alberio.yaoxia.mvp.contacts.PatientArchivesActivity";
    static final String ADD_CASE = "com.alberio.yaoxia.mvp.contacts.AddCaseHistoryActivity";
    static final String HIDDEN = "com.alberio.yaoxia.mvp.doctor_mine.InvisiblePatientActivity";
    static final String SERVICE_SETTINGS = "com.alberio.yaoxia.ui.settings.activity.ServiceSettingsActivity";
    static final String CONSULT_SETTINGS = "com.alberio.yaoxia.ui.settings.activity.ConsultSettingsActivity";
    static final String FREE_SETTING = "com.alberio.yaoxia.mvp.home.FreeDiagnoseSettingActivity";
    static final String FREE_PATIENTS = "com.alberio.yaoxia.mvp.home.FreePatientActivity";
    static final String CONSULTATIONS = "com.alberio.yaoxia.mvp.doctor.ChatLineListActivity";
    static final String CONSULTATION = "com.alberio.yaoxia.mvp.contacts.ConsultationDetailActivity";
    static final String CALL = "com.alberio.yaoxia.mvp.conv.MakingCallsActivity";
    static final String PATIENT_INFO = "com.alberio.yaoxia.mvp.doctor_mine.PrefectPatientInfoActivity";
    static final String DOCTOR = "13800000011";

    private LocalBackend backend;
    private Intent lastStarted;

    @After
    public void tearDown() {
        stop(backend);
    }

    private void seedPatient(String name, String gender, String age, String mobile) throws Exception {
        post(backend, "/_backend/patient", null, "doctor", DOCTOR, "realname", name, "gender", gender, "age", age, "mobile", mobile);
    }

    /** The app started, a certified doctor logged in, the patients given (name, gender, age, mobile, ...). */
    private void loggedIn(String... patients) throws Exception {
        backend = startApp();
        logIn(backend, DOCTOR);
        for (int i = 0; i + 3 < patients.length; i += 4) seedPatient(patients[i], patients[i + 1], patients[i + 2], patients[i + 3]);
    }

    /** The main screen (which starts the patient sync), laid out. */
    private Activity main() {
        Activity main = open(MAIN, null);
        layOut(main);
        return main;
    }

    /** The next screen of class name that the tap on view starts, opened. */
    private Activity tapTo(View view, String name) throws Exception {
        assertNotNull("nothing to tap on the way to " + name, view);
        tap(view);
        lastStarted = startedOf(name);
        assertNotNull(name + " not started: " + toast(), lastStarted);
        return open(name, lastStarted);
    }

    /** The home tab's patient count entry opens the patient list, filled by the sync the main screen started. */
    private Activity patientList(Activity main, String count) throws Exception {
        Activity list = tapTo(main.findViewById(R.id.ll_patient_count), MY_PATIENTS);
        // the list syncs again 150 ms after it shows, once the main screen's sync finished
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        TextView all = list.findViewById(R.id.all_count);
        assertTrue("count: " + all.getText() + " " + backend.requests(), until(() -> count.contentEquals(all.getText())));
        return list;
    }

    /** A patient's row in the list (its name inside the row the app clicks) opens the patient's archive. */
    private Activity archiveOf(Activity list, String name) throws Exception {
        layOut(list);
        return tapTo(shownRow(list.findViewById(R.id.phone_listview), name), ARCHIVE);
    }

    @Test
    public void browsePatients_showsTheSyncedPatients() throws Exception {
        assumeInBuild(MAIN, MY_PATIENTS, ALL_PATIENTS);
        loggedIn("张三", "1", "40", "13900000021", "李四", "2", "32", "13900000022");
        Activity list = patientList(main(), "2人");
        Activity all = tapTo(list.findViewById(R.id.all_patient), ALL_PATIENTS);
        assertTrue(until(() -> shownRow(all.getWindow().getDecorView(), "李四") != null));

        // the title bar's search: a name typed and searched from the keyboard finds that patient only
        Activity search = tapTo(list.findViewById(R.id.im_title_right), SEARCH);
        android.widget.EditText input = search.findViewById(R.id.search_et_input);
        input.setText("李");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle();
        RecyclerView found = search.findViewById(R.id.rlv_patient);
        assertEquals(1, found.getAdapter().getItemCount());
    }

    @Test
    public void archive_addsACaseRecord() throws Exception {
        assumeInBuild(MAIN, MY_PATIENTS, ARCHIVE, ADD_CASE);
        loggedIn("王五", "1", "55", "13900000023");
        Activity archive = archiveOf(patientList(main(), "1人"), "王五");

        Activity add = tapTo(archive.findViewById(R.id.tv_add_case), ADD_CASE);
        Intent asked = lastStarted;
        type(add, R.id.et_main_case_history, "头痛三天");
        type(add, R.id.et_diagnose, "风寒感冒");
        type(add, R.id.et_cure, "桂枝汤");
        // the name edited in the patient-info dialog is the one the case takes
        click(add, R.id.ll_patient_info);
        ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.et_patient_name)).setText("王六");
        clickDialog(R.id.tv_patient_confirm);
        assertTrue(((TextView) add.findViewById(R.id.tv_patient_name)).getText().toString().startsWith("王六·"));
        click(add, R.id.bt_save);
        assertTrue(toast(), until(add::isFinishing));
        org.robolectric.Shadows.shadowOf(archive).receiveResult(asked, Activity.RESULT_OK, null);

        RecyclerView cases = archive.findViewById(R.id.rlv_case);
        assertTrue(until(() -> cases.getAdapter() != null && cases.getAdapter().getItemCount() == 1));
        layOut(archive);
        assertNotNull(shownRow(cases, "风寒感冒"));
    }

    @Test
    public void patientInfo_keepsEveryPickedPhotoWhenTheFirstIsTurned() throws Exception {
        assumeInBuild(PATIENT_INFO);
        loggedIn();
        Activity info = open(PATIENT_INFO, new Intent().putExtra("patientEntity", new com.alberio.yaoxia.entity.IncrPatient()));
        // two photos come back from the picker (request 66), the first taken sideways (EXIF orientation 90)
        java.util.ArrayList<String> photos = new java.util.ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            java.io.File f = new java.io.File(info.getCacheDir(), name);
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", f);
            photos.add(f.getAbsolutePath());
        }
        android.media.ExifInterface exif = new android.media.ExifInterface(photos.get(0));
        exif.setAttribute(android.media.ExifInterface.TAG_ORIENTATION, String.valueOf(android.media.ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(info, 66, Activity.RESULT_OK, new Intent().putExtra("outputList", photos));
        // both photos are shown, with the add tile after them
        RecyclerView grid = info.findViewById(R.id.rv_paizhao_pic);
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void hideAndUnhide_movesThePatientToAndFromTheHiddenList() throws Exception {
        assumeInBuild(MAIN, MY_PATIENTS, ARCHIVE, HIDDEN);
        loggedIn("赵六", "2", "28", "13900000024");
        Activity archive = archiveOf(patientList(main(), "1人"), "赵六");

        click(archive, R.id.tv_title_right);
        clickDialog(R.id.yes);
        Activity hidden = open(HIDDEN, startedOf(HIDDEN));
        RecyclerView rows = hidden.findViewById(R.id.rlv_patient);
        assertTrue(toast(), until(() -> rows.getAdapter().getItemCount() == 1));
        layOut(hidden);
        tap(shownRow(rows, hidden.getString(R.string.patients_unhide)));
        clickDialog(R.id.yes);
        assertTrue(toast(), until(() -> rows.getAdapter().getItemCount() == 0));
    }

    @Test
    public void freeClinic_switchedOnListsThePatientsWhoSignUp() throws Exception {
        assumeInBuild(MAIN, SERVICE_SETTINGS, FREE_SETTING, FREE_PATIENTS);
        backend = startApp();
        logIn(backend, DOCTOR);
        seedPatient("孙七", "1", "60", "13900000025");
        Activity main = main();

        // the home tab's "服务设置" function opens the service settings, whose free-clinic row opens its settings
        RecyclerView functions = main.findViewById(R.id.rlv_function);
        assertTrue(until(() -> {
            layOut(main);
            return shownRow(functions, "服务设置") != null;
        }));
        // the list is rebuilt as the home data comes in: the row is found on the settled list and tapped at once
        assertTrue(until(() -> requested(backend, "/doctorFunction/list")));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        layOut(main);
        shownRow(functions, "服务设置").performClick();
        Activity services = open(SERVICE_SETTINGS, startedOf(SERVICE_SETTINGS));
        // text consultation, which the free clinic needs, switched on in 咨询设置: back from it the screen reads the info anew
        backend.account(prefs().getString("token", "")).put("visiting", 1);
        click(services, R.id.rl_consult_setting);
        org.robolectric.Shadows.shadowOf(services).receiveResult(startedOf(CONSULT_SETTINGS), Activity.RESULT_OK, null);
        assertTrue(until(() -> com.alberio.yaoxia.App.getInstance().getUserInfo(services).getVisiting() == 1));
        Activity setting = tapTo(services.findViewById(R.id.rl_free_diagnose), FREE_SETTING);
        Switch open = setting.findViewById(R.id.sw_open);
        open.setPressed(true);
        open.setChecked(true);
        assertTrue(toast(), until(() -> "已开启".contentEquals(((TextView) setting.findViewById(R.id.tv_open)).getText())));
        assertTrue(until(() -> requested(backend, "/ConsultationDoctor/UpdateFreeClinic")));
        post(backend, "/_backend/freeClinic/join", null, "doctor", DOCTOR, "pid", "1");

        // the home tab shows the running clinic; its entry lists who signed up
        Activity again = main();
        View entry = again.findViewById(R.id.ll_free);
        assertTrue(until(() -> entry.getVisibility() == View.VISIBLE));
        Activity list = tapTo(entry, FREE_PATIENTS);
        RecyclerView rows = list.findViewById(R.id.rlv_free);
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 1));
    }

    @Test
    public void consultations_areCountedListedAndOpened() throws Exception {
        assumeInBuild(MAIN, CONSULTATIONS, CONSULTATION);
        Activity list = consultations("周八", "0");
        TextView all = list.findViewById(R.id.all_count_text);
        assertTrue(until(() -> "2".contentEquals(all.getText())));
        ListView lv = list.findViewById(R.id.normal_goumai_lv);
        assertEquals(2, lv.getAdapter().getCount());

        Activity record = openFirstConsultation(list);
        TextView name = record.findViewById(R.id.tv_consult_patient_name);
        assertTrue(until(() -> "周八".contentEquals(name.getText())));
    }

    @Test
    public void phoneConsultation_placesTheCallThroughTheBackend() throws Exception {
        assumeInBuild(MAIN, CONSULTATIONS, CONSULTATION, CALL);
        Activity record = openFirstConsultation(consultations("吴九", "1"));
        // the platform's line: the call goes out as a dual call, the app sending no patient number from here
        post(backend, "/_backend/callLines", null, "phones", "02861234567", "remarks", "线路1");
        View phone = record.findViewById(R.id.ll_consult_telephone);
        assertTrue(until(() -> phone.isShown()));
        Activity call = tapTo(phone, CALL);
        click(call, R.id.tv_save);
        clickDialog(R.id.yes);
        assertTrue(toast(), untilAnswer(() -> post(backend, "/_backend/calls", null, "doctor", DOCTOR), "13900000027"));
    }

    /**
     * A patient with a cancelled and then an open consultation (of consultType: 0 text, 1 phone); the home tab's
     * consultation count opens their list, newest first.
     */
    private Activity consultations(String name, String consultType) throws Exception {
        loggedIn(name, "2", "50", "13900000027");
        post(backend, "/_backend/consultation", null, "doctor", DOCTOR, "pid", "1", "state", "-1", "cancel_reason", "患者取消");
        post(backend, "/_backend/consultation", null, "doctor", DOCTOR, "pid", "1", "presentation", "咳嗽一周", "consult_type", consultType);
        Activity main = main();
        Activity list = tapTo(main.findViewById(R.id.rl_chat_count), CONSULTATIONS);
        ListView lv = list.findViewById(R.id.normal_goumai_lv);
        assertTrue(until(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2));
        return list;
    }

    /** The details button of the list's first row opens the consultation's record. */
    private Activity openFirstConsultation(Activity list) throws Exception {
        layOut(list);
        return tapTo(list.findViewById(R.id.go_consult_detail), CONSULTATION);
    }
}
