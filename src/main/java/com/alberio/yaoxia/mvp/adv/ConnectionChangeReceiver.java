/*
 * Shows a long warning tip when a broadcast finds no connected network, at most once per outage. A
 * static count of broadcasts since the last connected one keeps later broadcasts in the same
 * outage silent.
 */
package com.alberio.yaoxia.mvp.adv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alberio.yaoxia.utils.Tip;

/**
 * 网络状态改变的广播接收器
 * 
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {

	private static int offlineCount = 0;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only a connected network resets the count, so the tip fires only at exactly 1, the first
		// broadcast after a reset, never the second or third.
		offlineCount++;
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo network = cm.getActiveNetworkInfo();
			if (network != null && network.isConnected()) {
				NetworkInfo.State state = network.getState();
				if (state == NetworkInfo.State.CONNECTED) {
					offlineCount = 0;
				} else {
					if (offlineCount == 1) {
						Tip.tiplong(
								context,
								"您当前网络不可以用，请检查您的网络状况");
					}
				}

			} else {
				if (offlineCount == 1) {
					Tip.tiplong(context,"您当前网络不可以用，请检查您的网络状况");
				}
			}
		} else {
			if (offlineCount == 1) {
				Tip.tiplong(context,"您当前网络不可以用，请检查您的网络状况");
			}
		}
	}

}
