/*
 * Drives five login routes through the real screens under Robolectric, each against a LocalBackend
 * that the test starts itself and tearDown stops. A test starts the app, opens the login screen
 * from the guest's main screen, and fills it in. Screens the code launches are not opened
 * automatically: the test reads the intent that was started, opens it by hand and passes any
 * result back. Each test ends by checking the intent for the main screen and the user that the
 * backend holds for the token saved in prefs.
 */
package com.alberio.yaoxia.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * SMS login, one-key login, register, forgotten password, an assistant picks a doctor; each from
 * the main screen as a guest, through the home header's login entry.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Prefix for the full class names of the login screens, e.g. UI + "DocRegisterActivity" gives
     * "com.alberio.yaoxia.ui.login.activity.DocRegisterActivity".
     */
    private static final String UI = "com.alberio.yaoxia.ui.login.activity.";

    /**
     * Set by each test once it starts the app, so tearDown can stop whichever backend that test
     * started.
     */
    private LocalBackend backend;

    @Before
    public void setUp() {
        // Every test here needs both the login and main screens in the build.
        Jobs.assumeInBuild(Jobs.LOGIN, Jobs.MAIN);
    }

    @After
    public void tearDown() {
        // The one-key test sets this JVM-wide property, so it is cleared to keep it from reaching
        // later tests.
        System.clearProperty("shanyan.phone");
        Jobs.stop(backend);
    }

    @Test
    public void smsLogin_opensTheMainScreenWithTheNewLogin() throws Exception {
        backend = Jobs.startApp();
        Jobs.submitLogin(Jobs.loginFromMain(), backend, "13800000002", false);

        Intent main = Jobs.startedOf(Jobs.MAIN);
        // The default of 0 makes a missing "detail" extra fail the check just as a wrong value
        // would.
        assertEquals(2, main.getIntExtra("detail", 0));
        // The token the app saved must belong to the user with the mobile number that was
        // submitted.
        assertEquals("13800000002", backend.userOf(Jobs.prefs().getString("token", "")).get("mobile"));
    }

    @Test
    public void oneKeyLogin_firstTime_goesOnToCompleteTheProfile() throws Exception {
        Jobs.assumeInBuild(UI + "OneKeyLoginActivity", UI + "OneKeyLoginCallbackActivity", UI + "DocReplenishActivity");
        backend = Jobs.startApp();
        // The phone number the one-key login should report; it is set before the button is
        // clicked.
        System.setProperty("shanyan.phone", "13800000003");

        Jobs.clickText(Jobs.loginFromMain(), "一键登录");
        // The one-key screen is opened from the intent it was started with, and it then starts the
        // callback screen for its result.
        Activity oneKey = Jobs.open(UI + "OneKeyLoginActivity", Jobs.startedOf(UI + "OneKeyLoginActivity"));
        Intent request = Jobs.startedOf(UI + "OneKeyLoginCallbackActivity");
        assertNotNull(request);
        Activity callback = Jobs.open(UI + "OneKeyLoginCallbackActivity", request);
        // Results don't travel between activities on their own here, so the test waits for the
        // callback to finish and hands its result code and intent back to the screen that asked.
        assertTrue(Jobs.until(callback::isFinishing));
        shadowOf(oneKey).receiveResult(request, shadowOf(callback).getResultCode(), shadowOf(callback).getResultIntent());

        Intent replenish = Jobs.startedOf(UI + "DocReplenishActivity");
        // A first login goes on to complete the profile, and the same mobile number is carried in
        // the intent.
        assertEquals("13800000003", replenish.getStringExtra("mobile"));
        assertTrue(Jobs.prefs().getBoolean("isLogin", false));
    }

    @Test
    public void register_withRegionAndHospital_logsTheNewDoctorIn() throws Exception {
        Jobs.assumeInBuild(UI + "DocRegisterActivity");
        backend = Jobs.startApp();
        String mobile = "13800000004";
        Jobs.clickText(Jobs.loginFromMain(), "医生注册");
        Activity register = Jobs.open(UI + "DocRegisterActivity", Jobs.startedOf(UI + "DocRegisterActivity"));
        Jobs.type(register, R.id.et_register_name, "李时珍");
        Jobs.type(register, R.id.et_register_phone, mobile);
        Jobs.click(register, R.id.get_verify_code_un);
        // The code request waits on the captcha, and the backend issues a code only once the
        // captcha is solved, so the test waits until one exists.
        Jobs.solveCaptcha();
        assertTrue(Jobs.until(() -> backend.smsCode(mobile) != null));
        Jobs.type(register, R.id.et_register_code, backend.smsCode(mobile));

        // the region picked in its dialog, row by row (province, city, district)
        Jobs.click(register, R.id.ll_register_region);
        // The region dialog is found among the shown dialogs by its simple class name, and the
        // last match wins. If there is none, pcc stays null and the next line throws.
        Dialog pcc = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.getClass().getSimpleName().equals("PccDialog")) pcc = d;
        RecyclerView rows = pcc.findViewById(R.id.rlv_pcc);
        // "北京市" appears twice because the province and the city share that name.
        for (String place : new String[]{"北京市", "北京市", "东城区"}) {
            // The current level's adapter is kept, so the wait below can tell when the list moves
            // to the next level, or hides once the district is picked.
            RecyclerView.Adapter<?> level = rows.getAdapter();
            assertTrue(place, Jobs.until(() -> Jobs.tapText(rows, place)));
            assertTrue(Jobs.until(() -> rows.getAdapter() != level || !rows.isShown()));
        }
        assertEquals("北京市,北京市,东城区", ((TextView) register.findViewById(R.id.tv_register_region)).getText().toString());
        // the hospital searched for on its screen; one no doctor named yet is taken as typed
        Jobs.click(register, R.id.ll_register_mechanism);
        Intent searchIntent = Jobs.startedOf("com.alberio.yaoxia.mvp.login.SearchMechanismActivity");
        Activity search = Jobs.open("com.alberio.yaoxia.mvp.login.SearchMechanismActivity", searchIntent);
        Jobs.type(search, R.id.et_mechanism_search, "北京中医医院");
        Jobs.clickText(search, "搜索");
        // A name the search doesn't find appears in the no-data area as typed, and tapping it
        // chooses it.
        assertTrue(Jobs.until(() -> Jobs.tapText(search.findViewById(R.id.ll_no_data), "北京中医医院")));
        shadowOf(register).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        ((CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
        Jobs.click(register, R.id.bt_register);

        Intent main = Jobs.startedOf(Jobs.MAIN);
        // If the main screen was not started, the assertion shows the last toast as its message.
        assertNotNull(Jobs.toast(), main);
        assertEquals(2, main.getIntExtra("detail", 0));
        java.util.Map<String, Object> user = backend.userOf(Jobs.prefs().getString("token", ""));
        assertEquals("李时珍", user.get("realName"));
        assertEquals("北京中医医院", user.get("hospital"));
    }

    @Test
    public void forgotPassword_newPasswordThenLogsIn() throws Exception {
        Jobs.assumeInBuild(UI + "ForgetPasswordActivity");
        backend = Jobs.startApp();
        String mobile = "13800000005";
        // The account must exist before its password can be reset.
        Jobs.doctor(backend, mobile, null);

        Activity login = Jobs.loginFromMain();
        Jobs.clickText(login, "密码登录");
        Jobs.type(login, R.id.et_phone, mobile);
        Jobs.clickText(login, "忘记密码");
        Activity forget = Jobs.open(UI + "ForgetPasswordActivity", Jobs.startedOf(UI + "ForgetPasswordActivity"));
        Jobs.click(forget, R.id.get_yanzhengma);
        Jobs.solveCaptcha();
        assertTrue(Jobs.until(() -> backend.smsCode(mobile) != null));
        Jobs.type(forget, R.id.et_code, backend.smsCode(mobile));
        Jobs.type(forget, R.id.et_password, "newpass88");
        ((CheckBox) forget.findViewById(R.id.cb_agree)).setChecked(true);
        Jobs.click(forget, R.id.bt_login);

        assertTrue(Jobs.until(forget::isFinishing));
        assertEquals("修改成功", Jobs.toast());
        // The new password is checked straight against the backend's login endpoint; a reply
        // without "tokenValue" fails, and the assertion shows that reply.
        String pwdLogin = Jobs.call(backend, "/app/d/auth/login",
                "{\"grantType\":\"PASSWORD\",\"mobile\":\"" + mobile + "\",\"password\":\"newpass88\"}", null);
        assertTrue(pwdLogin, pwdLogin.contains("tokenValue"));
    }

    @Test
    public void assistantLogin_picksTheDoctor_andSeesHomeAndMine() throws Exception {
        String bind = "com.alberio.yaoxia.ui.assistant.activity.AsstBindDocActivity";
        Jobs.assumeInBuild(bind);
        backend = Jobs.startApp();
        String doctorToken = Jobs.doctor(backend, "13800000007", null);
        // The doctor adds the assistant by the assistant's mobile, and the doctor's account is
        // then marked with isPass 1 directly in the backend.
        Jobs.call(backend, "/app/d/api/asstDoctor/add", "{\"asstName\":\"小王\",\"mobile\":\"13900000007\"}", doctorToken);
        backend.account(doctorToken).put("isPass", 1);

        Activity login = Jobs.loginFromMain();
        Jobs.clickText(login, "我是医生助理");
        Jobs.submitLogin(login, backend, "13900000007", true);
        Activity pick = Jobs.open(bind, Jobs.startedOf(bind));
        androidx.recyclerview.widget.RecyclerView doctors = pick.findViewById(R.id.rlv_doc);
        // Exactly one doctor is linked to this assistant.
        assertTrue(Jobs.until(() -> doctors.getAdapter().getItemCount() == 1));
        Jobs.click(pick, R.id.tv_confirm);

        Intent main = Jobs.startedOf(Jobs.MAIN);
        assertNotNull(Jobs.toast(), main);
        // After the pick, the saved token belongs to the doctor, not to the assistant's own
        // number.
        assertEquals("13800000007", backend.userOf(Jobs.prefs().getString("token", "")).get("mobile"));
        Activity home = Jobs.open(Jobs.MAIN, main);
        // The assistant's main screen has two bottom tabs.
        assertEquals(2, ((BottomNavigationView) home.findViewById(R.id.nav_view)).getMenu().size());
        TextView name = home.findViewById(R.id.userName);
        // The header shows the assistant's name followed by "医助" once the data loads, so the test
        // waits for it.
        assertTrue(name.getText().toString(), Jobs.until(() -> "小王 医助".contentEquals(name.getText())));
    }
}
