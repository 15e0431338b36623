/*
 * Drives the account screens end to end under Robolectric against a LocalBackend started per test.
 * Each test calls Jobs.assumeInBuild with the screen classes it needs, starts the app and backend,
 * and seeds a login or doctor account. It then walks the screens by view id or visible text and
 * checks the result on four sides: the screen started, the toast, the shared preferences and the
 * backend's own user records. The backend field is shared with tearDown, which hands it to
 * Jobs.stop after every test.
 */
package com.alberio.yaoxia.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alberio.backend.LocalBackend;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy login screen, log out in settings, cancel the account, scan a PC login QR code; the last three
 * from the main screen's Mine tab with a saved login.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Set by each test from Jobs.startApp; tearDown passes it to Jobs.stop even when the test
     * failed before assigning it, so it can be null there.
     */
    private LocalBackend backend;

    @After
    public void tearDown() {
        Jobs.stop(backend);
    }

    /** The legacy screen has no entry from the main screen (only the unreached product pages start it): opened itself. */
    @Test
    public void legacyPasswordLogin_opensTheMainScreen() throws Exception {
        String third = "com.alberio.yaoxia.mvp.login.ThirdLoginActivity";
        // The screen is named by its class name string, used both for the build check and for
        // Jobs.open.
        Jobs.assumeInBuild(third, Jobs.MAIN);
        backend = Jobs.startApp();
        // Seeds a doctor account with exactly the phone and password typed below, so the password
        // login can succeed.
        Jobs.doctor(backend, "13800000006", "pass6666");

        Activity login = Jobs.open(third, null);
        Jobs.click(login, R.id.tv_login_switch_yzm); // to the password form
        Jobs.type(login, R.id.phone_et, "13800000006");
        Jobs.type(login, R.id.pass_et, "pass6666");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // The agreement box is ticked just before this click; unticked, the login would stop at
        // the consent step instead of reaching the server.
        Jobs.click(login, R.id.login_bt);

        Intent main = Jobs.startedOf(Jobs.MAIN);
        // The latest toast is the failure message, so a refused login reports the reason the
        // screen showed.
        assertNotNull(Jobs.toast(), main);
        // The main screen must be started with the int extra "detail" set to 2; the default of 0
        // makes a missing extra fail.
        assertEquals(2, main.getIntExtra("detail", 0));
        assertEquals(LocalBackend.TOKEN_NAME, Jobs.prefs().getString("token_name", ""));
    }

    @Test
    public void settingsLogOut_endsTheLoginAndReturnsToTheMainScreen() throws Exception {
        String settings = "com.alberio.yaoxia.ui.other.activity.SettingsActivity";
        Jobs.assumeInBuild(settings, Jobs.MAIN);
        backend = Jobs.startApp();
        Jobs.savedLogin(backend, "13800000009");
        // The token is read before logging out so the backend can be checked afterwards for that
        // same token.
        String token = Jobs.prefs().getString("token", "");

        Activity mine = Jobs.mineTab();
        Jobs.clickText(mine, "设置");
        Activity screen = Jobs.open(settings, Jobs.startedOf(settings));
        // The phone shows masked, its middle four digits replaced by asterisks: 13800000009
        // becomes 138****0009.
        assertEquals("138****0009", ((TextView) screen.findViewById(R.id.tv_mobile)).getText().toString());
        Jobs.clickText(screen, "退出登录");

        Intent main = Jobs.startedOf(Jobs.MAIN);
        assertNotNull(Jobs.toast(), main);
        // Logging out has to clear both the local state (isLogin false, token emptied) and the
        // server side (the old token maps to no user).
        assertFalse(Jobs.prefs().getBoolean("isLogin", false));
        assertEquals("", Jobs.prefs().getString("token", ""));
        assertNull(backend.userOf(token));
    }

    @Test
    public void cancelAccount_applicationIsRecorded() throws Exception {
        String cancel = "com.alberio.yaoxia.ui.other.activity.AccountCancelActivity";
        String about = "com.alberio.yaoxia.mvp.doctor_mine.Shezhi_guanyuActivity";
        Jobs.assumeInBuild(cancel, about, Jobs.MAIN);
        backend = Jobs.startApp();
        Jobs.savedLogin(backend, "13800000010");

        Jobs.clickText(Jobs.mineTab(), "关于我们");
        // The cancellation entry is two hops from the Mine tab: Mine, then the about screen, then
        // its cancel-account text.
        Jobs.clickText(Jobs.open(about, Jobs.startedOf(about)), "注销账号");
        Activity screen = Jobs.open(cancel, Jobs.startedOf(cancel));
        Jobs.clickText(screen, "申请注销");
        // The dialog's confirming button has the id "no"; the label is asserted so the test knows
        // it presses the confirm action.
        TextView apply = ShadowDialog.getLatestDialog().findViewById(R.id.no);
        assertEquals("确认注销", apply.getText().toString());
        apply.performClick();

        assertTrue(Jobs.until(() -> "提交成功".equals(Jobs.toast())));
        // The backend marks the application as cancellationState 1 on the user the saved token
        // maps to; the value is read as a Number and compared as a long.
        assertEquals(1L, ((Number) backend.userOf(Jobs.prefs().getString("token", "")).get("cancellationState")).longValue());
    }

    @Test
    public void scanPcLoginCode_confirmsThatLogin() throws Exception {
        String scan = "com.alberio.yaoxia.ui.other.activity.DocScanQrCodeActivity";
        Jobs.assumeInBuild(scan, Jobs.MAIN);
        backend = Jobs.startApp();
        Jobs.savedLogin(backend, "13800000011");
        // the scan is open to a certified doctor only (checkLoginStatus): the platform's review passed
        Map<String, Object> doctor = backend.accountOfUid(String.valueOf(Jobs.prefs().getInt("uid", 0)));
        // The test relies on this map being the backend's record, so the app's next user-info
        // fetch sees a certified doctor.
        doctor.put("isPass", 1);
        doctor.put("verify_state", "1");
        // Asks the backend for a PC login code and keeps only the "data" string of the JSON reply:
        // the regex replaces the whole reply with its first group.
        String qr = Jobs.call(backend, "/_backend/qrcode", "{}", null).replaceAll(".*\"data\":\"([^\"]+)\".*", "$1");

        // Camera permission is granted before the scan screen opens, so it can start the camera.
        shadowOf(Jobs.app()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity mine = Jobs.mineTab();
        // Waits for the cached user info to show isPass 1; until then the scan entry's status
        // check would not open the scan screen.
        assertTrue(Jobs.until(() -> App.getInstance().getUserInfo(Jobs.app()).getIsPass() == 1));
        Jobs.clickText(mine, "扫一扫");
        Activity screen = Jobs.open(scan, Jobs.startedOf(scan));
        // The screen's scanManager and its camera are reached by reflection so a frame can be
        // pushed straight into the camera's preview callback.
        Object manager = field(screen, "scanManager");
        Camera camera = (Camera) field(manager, "camera");
        // The frame is built at the camera's own preview size so the decoder reads it with the
        // dimensions it expects.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frameOf(qr, size.width, size.height));
        // Lets the decoding and the follow-up work run before the dialog is looked up.
        Jobs.idle();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.yes).performClick();
        assertTrue(Jobs.until(screen::isFinishing));
        assertEquals("登录成功，请在电脑端继续操作", Jobs.toast());
    }

    /**
     * Looks for the field in the object's class and then each superclass in turn, because
     * getDeclaredField sees only one class's own fields; throws NoSuchFieldException when no class
     * declares it.
     */
    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** A camera preview frame (NV21) showing text as a QR code. */
    private static byte[] frameOf(String text, int width, int height) throws Exception {
        // The QR square uses the shorter side and sits in the top-left corner; 640x480 gives a
        // 480x480 code.
        int side = Math.min(width, height);
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 holds width*height luma bytes followed by half as many interleaved chroma bytes:
        // 640x480 needs 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // 128 is neutral chroma, so the frame has no colour; the luma plane is overwritten below.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Dark modules get luma 0 and light ones 255; pixels outside the square stay
                // white.
                frame[y * width + x] = (byte) (x < side && y < side && m.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }
}
