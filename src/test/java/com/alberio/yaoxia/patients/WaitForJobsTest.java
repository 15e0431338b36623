/*
 * Makes the backend hold one patient whose consultation form is unfilled, then checks the main
 * screen's chat tab: the waiting row shows with its dot while the visit count stays at zero.
 * Tapping the row starts the waiting list screen; the test takes the started intent and opens the
 * screen itself, then polls until the patient's row appears. The backend is started per test and
 * stopped in tearDown.
 */
package com.alberio.yaoxia.patients;

import static com.alberio.yaoxia.account.Jobs.MAIN;
import static com.alberio.yaoxia.account.Jobs.assumeInBuild;
import static com.alberio.yaoxia.account.Jobs.mainOn;
import static com.alberio.yaoxia.account.Jobs.open;
import static com.alberio.yaoxia.account.Jobs.shownRow;
import static com.alberio.yaoxia.account.Jobs.startApp;
import static com.alberio.yaoxia.account.Jobs.startedOf;
import static com.alberio.yaoxia.account.Jobs.stop;
import static com.alberio.yaoxia.account.Jobs.tap;
import static com.alberio.yaoxia.account.Jobs.until;
import static com.alberio.yaoxia.patients.PatientApp.layOut;
import static com.alberio.yaoxia.patients.PatientApp.logIn;
import static com.alberio.yaoxia.patients.PatientApp.post;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat tab's waiting lists: a row of the tab opens its WaitFor screen, listing the patients in that state. */
@RunWith(RobolectricTestRunner.class)
public class WaitForJobsTest {
    /**
     * Held as a class name string, so the test can check the screen is in the build and look up
     * the intent the tap started.
     */
    static final String SUBMIT_INFO = "com.alberio.yaoxia.mvp.conv.WaitForSubmitInfoActivity";
    /**
     * The doctor this test signs in as and files the patient and the consultation under.
     */
    static final String DOCTOR = "13800000018";

    private LocalBackend backend;

    @After
    public void tearDown() {
        stop(backend);
    }

    /** A consultation whose form the patient has not filled in: the tab's 待完善资料 row lists that patient. */
    @Test
    public void chatTabRow_opensTheWaitingListWithThePatient() throws Exception {
        // Both the main screen and the waiting list must be in the build for this test to run.
        assumeInBuild(MAIN, SUBMIT_INFO);
        backend = startApp();
        logIn(backend, DOCTOR);
        // Posted with no token, as backend-side setup; the raw JSON reply carries the new
        // patient's pid.
        String patient = post(backend, "/_backend/patient", null, "doctor", DOCTOR, "realname", "赵六", "gender", "1", "age", "52", "mobile", "13900000061");
        // The pid is cut out of the reply with a regular expression; group 1 holds its digits.
        java.util.regex.Matcher pid = java.util.regex.Pattern.compile("\"pid\":(\\d+)").matcher(patient);
        // The whole reply is the failure message, so a reply without a pid shows what came back
        // instead.
        assertTrue(patient, pid.find());
        // A consultation in form_state 0 is the one the 待完善资料 row lists.
        post(backend, "/_backend/consultation", null, "doctor", DOCTOR, "pid", pid.group(1), "form_state", "0");

        // The main screen opened on tab 1, the chat tab.
        Activity main = mainOn(1);
        // The row title is read from the string resource, so the test follows the app's own
        // wording.
        String title = main.getString(R.string.chat_tab_wait_info);
        // The list is laid out on every poll, so rows bound from the network answer become
        // children shownRow can find.
        assertTrue(until(() -> { layOut(main); return shownRow(main.findViewById(R.id.rlv_link), title) != null; }));
        // the tab's counts: the row of a list that is not empty has its dot
        androidx.recyclerview.widget.RecyclerView links = main.findViewById(R.id.rlv_link);
        // The adapter item at the ZL position of ChatTab is the tab's waiting row; its dot shows
        // once its list is not empty.
        assertTrue(until(() -> ((com.alberio.yaoxia.mvp.conv.adapter.ConvLinkAdapter) links.getAdapter())
                .getItem(com.alberio.yaoxia.mvp.conv.adapter.ConvLinkAdapter.ChatTab.ZL.ordinal()).isDot()));
        // The waiting-visit label reads zero for both totals: the one consultation added is not
        // one waiting for a visit.
        assertTrue(until(() -> "0人（今日0人）".contentEquals(((android.widget.TextView) main.findViewById(R.id.wait_visit)).getText())));
        // The tap only records the start of the next screen; startedOf then returns that intent.
        tap(shownRow(main.findViewById(R.id.rlv_link), title));
        Intent started = startedOf(SUBMIT_INFO);
        assertNotNull(started);
        // The list screen is opened with the very intent the tab started, extras included.
        Activity list = open(SUBMIT_INFO, started);
        // Polled with a layout on each pass, as for the tab, until the patient's name shows as a
        // row.
        assertTrue(until(() -> { layOut(list); return shownRow(list.findViewById(R.id.rlv_patient), "赵六") != null; }));
    }
}
