/*
 * Receives JPush SDK callbacks and turns them into in-app behaviour. A custom message is handed to
 * ScopeKt.runMain and then checked in order: it must have an extra, parse as JSON, be unexpired
 * and pass the push_allow rule. Only then is it shown as a dialog over the app's current activity.
 * A tapped notification logs an analytics event with its title, and the type field in its JSON
 * extras picks the activity to open; ShowPullActivity is the fallback and receives the raw title,
 * text and extras. The open dialog is kept on the App singleton so a new message never stacks a
 * second one. Most other callbacks only log or forward to the superclass.
 */
package com.alberio.yaoxia.mvp.adv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.alberio.common.ext.ScopeKt;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.entity.JsonEntity;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;
import com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateActivity;
import com.alberio.yaoxia.ui.prescription.activity.PrescriptionMessageActivity;
import com.alberio.yaoxia.ui.prescription.activity.RpOrderActivity;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.dialog.CustomMessageDialog;

import java.util.HashMap;
import java.util.Map;

public class PushMessageService extends JPushMessageService {

    private static final String TAG = "PushMessageService";

    /**
     * Reloaded from App.getInstance().customMessageDialog on each custom message; the App field,
     * not this one, is what the next message checks for an open dialog.
     */
    private CustomMessageDialog customMessageDialog; // 通知对话框

    public PushMessageService() {
    }

    /**
     * 自定义消息内容
     *
     */
    @Override
    public void onMessage(final Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        // Only customMessage.extra is passed on, so the message body and title are not used. The
        // lambda returns null to fit the return type runMain expects.
        ScopeKt.runMain(() -> {
            resolverCustomMessage(context, customMessage.extra);
            return null;
        });
    }

    /**
     * 通知被打开
     *
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Mlog.e("PushMessageService===[onNotifyMessageOpened] " + message);
        String notificationTitle = message.notificationTitle;
        JsonEntity data;
        // If JSONUtils yields null here, the else branch at the end opens ShowPullActivity, so
        // every tap still opens a screen.
        data = JSONUtils.fromJson(message.notificationExtras,
                new TypeToken<JsonEntity>() {
                });
        Mlog.e("=================111111," + data);
        Map<String, String> map = new HashMap<>();
        // Appending "" stores the text "null" for a missing title rather than a null value in the
        // event map.
        map.put("title", notificationTitle + "");
        MobclickAgent.onEvent(context, "v616_jiguang_n", map);
        // This bundle is attached only where ShowPullActivity is opened; the other targets get
        // just a ptid extra or nothing.
        Bundle bundle = new Bundle();
        bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
        bundle.putString("cn.jpush.android.ALERT", message.notificationContent);
        bundle.putString("cn.jpush.android.EXTRA", message.notificationExtras);

        if (data != null) {
            int type = data.getType();
            // For example, extras with type 2 open RpOrderActivity with that ptid, and type 3
            // opens the same screen. Types 4 and 5 open their activities without extras, and any
            // other value, such as 7, goes to default.
            switch (type) {
                case 0:
                    Intent intent = new Intent(context, ShowPullActivity.class);
                    intent.putExtras(bundle);
                    // FLAG_ACTIVITY_NEW_TASK is required because the context is a service rather
                    // than an activity. CLEAR_TOP reuses an existing instance of the target and
                    // drops the activities above it instead of stacking a duplicate.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);// 单纯通知
                    break;
                case 1:
                    Mlog.e("患者端审核通过","==================");

                    Intent intent2 = new Intent(context, PrescriptionMessageActivity.class);
                    intent2.putExtra("ptid", data.getPtid());
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent2);
                    break;
                case 2:
                    Intent intent3 = new Intent(context, RpOrderActivity.class);
                    intent3.putExtra("ptid", data.getPtid());
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent3);
                    break;
                case 3:
                    Intent intent4 = new Intent(context, RpOrderActivity.class);
                    intent4.putExtra("ptid", data.getPtid());
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent4);
                    break;
                case 4:
                    Intent intent5 = new Intent(context, DoctorActivity.class);
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent5);
                    break;

                case 5:
                    Intent intent6 = new Intent(context, DoctorCertificateActivity.class);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent6);
                    break;
                default:
                    Intent intent7 = new Intent(context, ShowPullActivity.class);
                    intent7.putExtras(bundle);
                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent7);
                    break;

            }

        } else {
            Mlog.e("实体类为空","===============");

            Intent intent7 = new Intent(context, ShowPullActivity.class);
            intent7.putExtras(bundle);
            intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent7);// 单纯通知
        }

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Each recognised button value only logs, so no button tap leads to navigation.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        // Passes the registration id under the extra "rid"; only receivers registered for this
        // exact action string get it.
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("rid", registrationId);
        context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // These SDK result callbacks add nothing and simply forward to JPushMessageService.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }


//  -----------------------------------自定义消息处理
    /**
     * 弹出自定义消息对话框
     *
     * @param extra
     */
    private void resolverCustomMessage(Context context, String extra) {

        Mlog.e("resolverCustomMessage====跳转页面1");
        // The checks below run in order: empty extra, JSON that does not parse, an expired
        // message, the push_allow rule, then no usable activity or a dialog that is already
        // showing.
        if (MyStringUtils.isEmptyString(extra)) {
            return;
        }
        Mlog.e("[MyReceiver] 接收到推送下来的自定义消息:" + extra);

        com.alberio.yaoxia.entity.CustomMessage customMessage = JSONUtils.fromJson(extra,
                new TypeToken<com.alberio.yaoxia.entity.CustomMessage>() {
                });
        if (customMessage == null) {
            return;
        }
        // The stamp is compared directly with currentTimeMillis, so it acts as an absolute expiry
        // in epoch milliseconds. A stamp one second in the past discards the message.
        if (System.currentTimeMillis() > customMessage.getTimeToLiveTamp()) {
            return;
        }
        Mlog.e("resolverCustomMessage====跳转页面2");
        Activity currentActivity = App.getInstance().currentActivity;
        customMessageDialog = App.getInstance().customMessageDialog;

        // When push_allow is 0, users with sales_co_id above 0 are skipped. Any other push_allow
        // value shows the message to every user.
        if(customMessage.getPush_allow() == 0){
            if(App.getInstance().getUserInfo(context).getSales_co_id() >0){
                return;
            }
        }
        if (currentActivity != null) {
            if (!currentActivity.isFinishing()) {
                // A message that arrives while a dialog is showing is dropped, not queued.
                if (customMessageDialog != null && customMessageDialog.isShowing()) {
                    return;
                }
                Mlog.e("resolverCustomMessage====跳转页面3");
                customMessageDialog = new CustomMessageDialog(currentActivity,customMessage);
                customMessageDialog.show();
                // Storing the dialog back on App is what lets the check above see it on the next
                // message.
                App.getInstance().customMessageDialog = customMessageDialog;
            }
        }
    }
}
