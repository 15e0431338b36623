/*
 * Checks the first start and a forced logout under Robolectric. Agreeing to the splash dialog sets
 * the first-start flag in preferences and starts the main screen, whose bottom bar has five items
 * with home selected. Refusing finishes the splash and leaves the flag unset. In the last test, a
 * login ended at the server makes the Mine tab's request start the login-status service. The test
 * then runs that service itself, to see it clear the stored login and reopen the main screen.
 */
package com.alberio.yaoxia.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first start (privacy consent, then the main screen) and the forced logout. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Stopped after every test. It stays null in the refusal test, which never starts one.
     */
    private LocalBackend backend;

    @After
    public void tearDown() {
        Jobs.stop(backend);
    }

    @Test
    public void launch_agreeToPrivacy_opensMainScreenWithTheDoctorsTabs() throws Exception {
        Jobs.assumeInBuild(Jobs.SPLASH, Jobs.MAIN);
        backend = LocalBackend.start(0);
        // The property points the app at this backend's URL, and it is set before the splash
        // opens.
        System.setProperty("yaoxia.backend", backend.baseUrl());

        Jobs.open(Jobs.SPLASH, null);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.createpre_btn).performClick();
        // The flag is 1 after consent. 0 is also what getInt returns when the key was never
        // written, which the refusal test relies on.
        assertEquals(1, Jobs.prefs().getInt("sp_isFist", 0));

        Intent main = Jobs.startedOf(Jobs.MAIN);
        assertNotNull("the splash opens the main screen", main);
        Activity home = Jobs.open(Jobs.MAIN, main);
        BottomNavigationView nav = home.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        assertEquals(5, menu.size());
        assertEquals(R.id.nav_home, nav.getSelectedItemId());
        // Index 2 of the menu is the shop tab, matching the pager page ServicesJobsTest selects
        // for it.
        assertEquals(R.id.nav_shopping, menu.getItem(2).getItemId());
    }

    @Test
    public void launch_refusePrivacy_closesTheAppWithoutConsent() {
        Jobs.assumeInBuild(Jobs.SPLASH);
        Activity splash = Jobs.open(Jobs.SPLASH, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.call_btn1).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(0, Jobs.prefs().getInt("sp_isFist", 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void forcedLogout_logsOutAndReopensTheMainScreen() throws Exception {
        String service = "com.alberio.yaoxia.service.LoginStatusService";
        Jobs.assumeInBuild(service, Jobs.MAIN);
        backend = Jobs.startApp();
        Jobs.savedLogin(backend, "13800000061");
        // the login ends elsewhere (signed out at the server); the Mine tab then asks the doctor's info with it
        Jobs.call(backend, "/app/d/auth/logout", "{}", Jobs.prefs().getString("token", ""));
        Jobs.mineTab();

        // A one-slot array lets the lambda keep the intent once it is found. Each
        // getNextStartedService call takes one entry off the queue, and later polls do not lose
        // the saved intent.
        Intent[] start = new Intent[1];
        assertTrue("no forced logout", Jobs.until(() -> {
            Intent i = shadowOf(Jobs.app()).getNextStartedService();
            if (i != null && service.equals(Jobs.startedClass(i))) start[0] = i;
            return start[0] != null;
        }));
        // Robolectric only records started services, so the service is built here from the
        // recorded intent and its start command run with flags 0 and start id 1.
        Robolectric.buildService((Class<android.app.Service>) Class.forName(service), start[0]).create().startCommand(0, 1);

        assertFalse(Jobs.prefs().getBoolean("isLogin", false));
        // An empty token is also the default read, so this holds whether the token was blanked or
        // removed.
        assertEquals("", Jobs.prefs().getString("token", ""));
        Intent main = Jobs.startedOf(Jobs.MAIN);
        assertNotNull(main);
        assertEquals(1, main.getIntExtra("loginStatus", 0));
    }
}
