/*
 * Checks what the account screens refuse, both before asking the server and from the server's
 * answer. Tests of local checks open the screen with no backend. Tests of server refusals start
 * one through Jobs.startApp. Each asserts the toast or dialog shown and that nothing moved on:
 * isLogin stays false or the screen stays open. tearDown stops whatever backend a test started.
 */
package com.alberio.yaoxia.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The account screens' rules: what they refuse before or after asking the server. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    /**
     * Package prefix of the login screens' class names, joined to the simple name when a screen is
     * opened.
     */
    private static final String UI = "com.alberio.yaoxia.ui.login.activity.";

    /**
     * Stays null in tests that only exercise local checks; tearDown still passes it to Jobs.stop.
     */
    private LocalBackend backend;

    @After
    public void tearDown() {
        Jobs.stop(backend);
    }

    /**
     * Each call opens a fresh login screen, so one test can try several inputs in turn, each on a
     * new screen with the agreement box set as asked.
     */
    private Activity loginWith(String phone, String code, boolean agreed) {
        Activity login = Jobs.open(Jobs.LOGIN, null);
        Jobs.type(login, R.id.et_phone, phone);
        Jobs.type(login, R.id.et_code, code);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(agreed);
        Jobs.click(login, R.id.bt_login);
        return login;
    }

    @Test
    public void login_withoutAgreement_asksForItFirst() {
        Jobs.assumeInBuild(Jobs.LOGIN);
        loginWith("13800000020", "123456", false);
        // With the box unticked the click shows the consent dialog (it has createpre_btn) instead
        // of logging in.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.createpre_btn));
        assertFalse(Jobs.prefs().getBoolean("isLogin", false));
    }

    @Test
    public void login_requiredFieldsLeftEmpty_areNamed() {
        Jobs.assumeInBuild(Jobs.LOGIN);
        // The checks run in order: an empty phone first, then a 7-digit phone (a full mobile has
        // 11), then an empty code with a valid phone.
        loginWith("", "123456", true);
        assertEquals("请输入手机号", Jobs.toast());
        loginWith("1380000", "123456", true);
        assertEquals("请输入正确的手机号", Jobs.toast());
        loginWith("13800000020", "", true);
        assertEquals("请输入验证码", Jobs.toast());
    }

    @Test
    public void login_wrongSmsCode_isRefusedByTheServer() throws Exception {
        Jobs.assumeInBuild(Jobs.LOGIN);
        backend = Jobs.startApp();
        // The backend rejects this code, and the refusal arrives asynchronously, so the toast is
        // waited for.
        loginWith("13800000021", "000000", true);
        assertTrue(Jobs.until(() -> "验证码错误".equals(Jobs.toast())));
        assertFalse(Jobs.prefs().getBoolean("isLogin", false));
    }

    @Test
    public void assistantLogin_ofAMobileNoDoctorAdded_isRefused() throws Exception {
        Jobs.assumeInBuild(Jobs.LOGIN);
        backend = Jobs.startApp();
        // This mobile has no doctor who added it as an assistant, so the server refuses the
        // assistant login.
        Jobs.submitLogin(backend, "13900000022", true);
        assertTrue(Jobs.until(() -> "您还不是医生助理，请联系医生添加".equals(Jobs.toast())));
        assertFalse(Jobs.prefs().getBoolean("isLogin", false));
    }

    @Test
    public void forgotPassword_passwordOutsideSixToSixteen_isRefused() {
        Jobs.assumeInBuild(UI + "ForgetPasswordActivity");
        // The phone comes in through the "utel" extra, so only the code and the new password are
        // typed.
        Activity forget = Jobs.open(UI + "ForgetPasswordActivity", new Intent().putExtra("utel", "13800000023"));
        Jobs.type(forget, R.id.et_code, "123456");
        // Five characters, one short of the six-to-sixteen range.
        Jobs.type(forget, R.id.et_password, "12345");
        ((CheckBox) forget.findViewById(R.id.cb_agree)).setChecked(true);
        Jobs.click(forget, R.id.bt_login);
        assertEquals("密码长度应该在6-16位之间", Jobs.toast());
        // The screen stays open after the refusal.
        assertFalse(forget.isFinishing());
    }

    @Test
    public void register_withoutRegion_isRefused() throws Exception {
        Jobs.assumeInBuild(UI + "DocRegisterActivity");
        backend = Jobs.startApp(); // the screen opens only after the privacy consent, with the SDKs started
        Activity register = Jobs.open(UI + "DocRegisterActivity", null);
        Jobs.type(register, R.id.et_register_name, "李时珍");
        Jobs.type(register, R.id.et_register_phone, "13800000024");
        Jobs.type(register, R.id.et_register_code, "123456");
        ((CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
        // Every field but the practice region is filled, so the region is the only thing left to
        // refuse.
        Jobs.click(register, R.id.bt_register);
        assertEquals("请选择您所执业的地区", Jobs.toast());
    }
}
