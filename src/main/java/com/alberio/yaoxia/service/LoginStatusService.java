/*
 * Handles a forced logout, such as when the account is signed in on another device. It acts when
 * the app still thinks it is logged in, or when the current screen is not DoctorActivity and
 * LoginExtKt.checkContainLoginActivity returns false. It then clears the login state, signs out of
 * the NIM SDK and opens DoctorActivity with loginStatus 1. It also drops and recreates the patient
 * table and resets the patient download flag. The service stops itself after every start.
 */
package com.alberio.yaoxia.service;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.umeng.commonsdk.statistics.common.MLog;
import com.alberio.common.ext.AppExtKt;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.app.ext.LoginExtKt;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;
import com.alberio.yaoxia.mvp.netease.config.preference.Preferences;
import com.alberio.yaoxia.mvp.netease.helper.LogoutHelper;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;

public class LoginStatusService extends Service {
    private PatientSqliteService service;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

            Mlog.e("LoginStatusService============1");
            loginOut(intent);
            Mlog.e("LoginStatusService============3");


        return super.onStartCommand(intent, flags, startId);
    }

    private synchronized void loginOut(Intent intent) {
        boolean islogin = App.getInstance().isIslogin(getApplicationContext());
        Activity activity = AppExtKt.getCurrentActivity();
        // When already logged out, this still runs unless the user is on DoctorActivity or
        // checkContainLoginActivity reports a login screen, so that screen is not opened a second
        // time.
        if (islogin || (!(activity instanceof DoctorActivity) && !LoginExtKt.checkContainLoginActivity())) {
            // Type 0, which is also the default when the extra is missing, shows the other-device
            // message; any other type logs out silently.
            if (intent.getIntExtra("type",0) == 0){
                Tip.tipshort("该账号已在其他设备登录，请检查账号状态或修改密码");
            }
            App.getInstance().setIslogin(getApplicationContext(), false);
            nimLogout();
            Intent intent2 = new Intent(this, DoctorActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.putExtra("loginStatus", 1);
            App.getInstance().startActivity(intent2);
            service = new PatientSqliteService();
            service.dropTable();
            // Resets the flag DownloadPatientService reads before stopping, to match the table
            // that was just emptied.
            SpUtil.put(App.getInstance(), "isPatientDownloadFinish", false);
            service.createTable();
            Mlog.e("LoginStatusService============2");
        }
        // Reached whether or not the logout ran, so every start ends the service.
        stopSelf();
    }

    private void nimLogout() {
        App.getInstance().exitVideoMeeting();
        // 云信等注销
        NIMClient.getService(AuthService.class).logout();
        // 清理缓存&注销监听&清除状态
        Preferences.clearUserToken();
        LogoutHelper.logout();
    }

    /**
     * Returns the class name of the top activity in the first running task, logging its package
     * and class.
     */
    public static String getTopActivity(Context context) {

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        ComponentName cn = manager.getRunningTasks(1).get(0).topActivity;
        Mlog.d("LoginStatusService" + "pkg:" + cn.getPackageName());
        MLog.d("LoginStatusService" + "cls:" + cn.getClassName());
        return cn.getClassName();

    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
