/*
 * Handles JPush broadcasts by their action string. Custom messages become an in-app dialog, opened
 * notifications start a screen picked from the type in their JSON extra, and all other actions are
 * only logged. resolverCustomMessage runs a chain of guards before showing a CustomMessageDialog
 * over App's current activity. It then records the dialog in App so a second message cannot stack
 * another on top. Any exception in onReceive, such as one from a null extras bundle, is swallowed,
 * so a bad broadcast is dropped silently.
 */
package com.alberio.yaoxia.mvp.adv;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.entity.CustomMessage;
import com.alberio.yaoxia.entity.JsonEntity;
import com.alberio.yaoxia.mvp.doctor.DoctorActivity;
import com.alberio.yaoxia.mvp.doctor_mine.RpInfoDetailActivity;
import com.alberio.yaoxia.mvp.splash.SplashActivity;
import com.alberio.yaoxia.ui.doctor.activity.DoctorCertificateActivity;
import com.alberio.yaoxia.ui.prescription.activity.RpOrderActivity;
import com.alberio.yaoxia.utils.ExampleUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.dialog.CustomMessageDialog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Example";

	/**
	 * Reloaded from App.getInstance().customMessageDialog for each custom message and written back
	 * after showing, so the App-wide field, not this one, is the state shared between broadcasts.
	 */
	private CustomMessageDialog customMessageDialog;

	@Override
	public void onReceive(Context context, Intent intent) {

		try {
			Bundle bundle = intent.getExtras();
			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle
						.getString("cn.jpush.android.REGISTRATION_ID");
				Mlog.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);

			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED"
					.equals(intent.getAction())) {
				Mlog.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: "
						+ bundle.getString("cn.jpush.android.MESSAGE"));

				resolverCustomMessage(context, bundle);

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED"
					.equals(intent.getAction())) {
				Mlog.e(TAG, "[MyReceiver] 接收到推送下来的通知");
				int notifactionId = bundle
						.getInt("cn.jpush.android.NOTIFICATION_ID");
				Mlog.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: "
						+ notifactionId);

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED"
					.equals(intent.getAction())) {
				Mlog.e(TAG, "[MyReceiver] 用户点击打开了通知");
				Mlog.e(TAG, bundle.getString("cn.jpush.android.EXTRA"));
				Mlog.e(TAG, bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));

				// The EXTRA JSON drives routing; a null result falls back to ShowPullActivity
				// carrying the whole bundle.
				JsonEntity entity = JSONUtils.fromJson(bundle.getString("cn.jpush.android.EXTRA"), new TypeToken<JsonEntity>() {
				});
				Mlog.e("=================111111," + entity);
				String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
				Map<String, String> trend = new HashMap<String, String>();
				// String concatenation turns a missing title into the text "null" rather than a
				// null map value for the analytics event.
				trend.put("title", "" + title);
				MobclickAgent.onEvent(context, "v616_jiguang_n", trend);

				if (entity != null) {
					// Type 1 opens RpInfoDetailActivity and types 2 and 3 open RpOrderActivity,
					// both with ptid. Types 4 and 5 open doctor screens without extras, and 0 or
					// any other value shows ShowPullActivity with the original bundle.
					switch (entity.getType()){
						case 0:
							Intent intent1 = new Intent(context, ShowPullActivity.class);
							intent1.putExtras(bundle);
							//打开自定义的Activity
							intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent1);
							break;
						case 1://审核通过
							Mlog.e("患者端审核通过", "==================");
							Intent intent2 = new Intent(context, RpInfoDetailActivity.class);
							intent2.putExtra("ptid", entity.getPtid());
							//打开自定义的Activity
							intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent2);
							break;
						case 2:
						case 3:
							Intent intent3 = new Intent(context, RpOrderActivity.class);
							intent3.putExtra("ptid", entity.getPtid());
							//打开自定义的Activity
							intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent3);
							break;
						case 4:
							Intent intent4 = new Intent(context, DoctorActivity.class);
							//打开自定义的Activity
							intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent4);
							break;
						case 5://跳转至认证
							Intent intent5 = new Intent(context, DoctorCertificateActivity.class);
							//打开自定义的Activity
							intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent5);
							break;
						default:
							Intent i = new Intent(context, ShowPullActivity.class);
							i.putExtras(bundle);
							//打开自定义的Activity
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(i);
							break;
					}
				} else {
					Mlog.e("实体类为空", "===============");
					Intent mintent = new Intent(context, ShowPullActivity.class);
					mintent.putExtras(bundle);
					//打开自定义的Activity
					mintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(mintent);
				}

			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				Mlog.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

			} else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				Mlog.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
			} else {
				Mlog.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e) {

		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// Builds a dump of every extra for logging. The notification ID is read as an int, the
		// connection flag as a boolean, the EXTRA JSON one line per key, and all else as a String.
		// Empty or unparsable EXTRA adds no lines.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Log.e(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " + json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Mlog.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	/**
	 * Acts only while SplashActivity.isForeground is set, re-sending the message as a local
	 * broadcast. Extras are attached only if they parse as a JSON object with at least one key, so
	 * "{}" or malformed JSON sends the message alone.
	 */
	private void processCustomMessage(Context context, Bundle bundle) {
		if (SplashActivity.isForeground) {
			String message = bundle.getString("cn.jpush.android.MESSAGE");
			String extras = bundle.getString("cn.jpush.android.EXTRA");
			Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
			msgIntent.putExtra("message", message);
			if (!ExampleUtil.isEmpty(extras)) {
				try {
					JSONObject extraJson = new JSONObject(extras);
					if (extraJson.length() > 0) {
						msgIntent.putExtra("extras", extras);
					}
				} catch (JSONException e) {

				}

			}
			LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
		}
	}


	/**
	 * Turns the EXTRA JSON into a CustomMessage and shows it as a dialog. It returns early on
	 * empty or unparsable extras, an expired deadline, a disallowed push, no live current
	 * activity, or a dialog already on screen.
	 */
	private void resolverCustomMessage(Context context, Bundle bundle) {
		Mlog.e("resolverCustomMessage====跳转页面1");
		String extras = bundle.getString("cn.jpush.android.EXTRA");
		if (MyStringUtils.isEmptyString(extras)) {
			return;
		}
		Mlog.e("[MyReceiver] 接收到推送下来的自定义消息:" + extras);
		CustomMessage customMessage = JSONUtils.fromJson(extras, new TypeToken<CustomMessage>() {
		});
		if (customMessage == null) {
			return;
		}
		//有效时间终止
		if (System.currentTimeMillis() > customMessage.getTimeToLiveTamp()) {
			// The deadline is compared with System.currentTimeMillis(), so it is in epoch
			// milliseconds; a deadline of 1000 checked at time 2000 counts as expired.
			return;
		}
		Mlog.e("resolverCustomMessage====跳转页面2");
		Activity currentActivity = App.getInstance().currentActivity;
		customMessageDialog = App.getInstance().customMessageDialog;
		// push_allow 0 suppresses the dialog only for users whose sales_co_id is above 0; with
		// sales_co_id 0 the message still shows.
		if (customMessage.getPush_allow() == 0 && App.getInstance().getUserInfo(context).getSales_co_id() > 0) {
			return;
		}
		if (currentActivity == null) {
			return;
		}
		if (currentActivity.isFinishing()) return;
		// A dialog already showing wins; the newer message is discarded, not queued.
		if (customMessageDialog != null && customMessageDialog.isShowing()) {
			return;
		}
		Mlog.e("resolverCustomMessage====跳转页面3");
		customMessageDialog = new CustomMessageDialog(currentActivity, customMessage);
		customMessageDialog.show();
		// Stored so the next call's isShowing check sees this dialog.
		App.getInstance().customMessageDialog = customMessageDialog;
	}


}
