/*
 * Listens for connectivity broadcasts and, when a connected network differs from the last one
 * seen, initialises OneKeyLoginManager and then asks it for phone info. The only state is
 * lastConnectedNetwork: it is set on each new connection and cleared when there is no active
 * network, so repeated broadcasts for the same network do nothing. Nothing runs until the privacy
 * check passes.
 */
package com.alberio.yaoxia.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.alberio.common.base.appContext
import com.alberio.yaoxia.App
import com.alberio.yaoxia.utils.Mlog

class NetChangeReceiver : BroadcastReceiver() {
    private val TAG = NetChangeReceiver::class.java.simpleName

    /**
     * This is per instance, so it only carries over between broadcasts that reach the same
     * receiver object.
     */
    private var lastConnectedNetwork: NetworkInfo? = null

    override fun onReceive(context: Context, intent: Intent?) {
        networkStateChange(context)
    }

    private fun networkStateChange(context: Context) {
        // Returning here also leaves lastConnectedNetwork untouched.
        if (!App.isPrivacyAgreed(context)) return

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo

        Mlog.d(TAG, "lastConnectedNetwork=====${lastConnectedNetwork?.extraInfo}")
        Mlog.d(TAG, "networkInfo====${networkInfo?.extraInfo}")
        // A network that exists but is not CONNECTED (for example CONNECTING) matches neither
        // branch, so the stored network is kept.
        if (networkInfo != null && networkInfo.state == NetworkInfo.State.CONNECTED) {
            // Same network as last time: nothing to re-initialise
            if (this@NetChangeReceiver.lastConnectedNetwork != null && (this@NetChangeReceiver.lastConnectedNetwork!!.type == networkInfo.type
                        && equalsObj(
                            this@NetChangeReceiver.lastConnectedNetwork?.extraInfo,
                            networkInfo.extraInfo
                        ))
            ) {
                return
            }
            Mlog.d(
                TAG,
                "Network is connected${
                    equalsObj(
                        this@NetChangeReceiver.lastConnectedNetwork?.extraInfo,
                        networkInfo.extraInfo
                    )
                }"
            )
            // This is stored before init, so a repeat broadcast for the same type and extraInfo
            // returns early even while init is still pending.
            this@NetChangeReceiver.lastConnectedNetwork = networkInfo
            // getPhoneInfo is called only from inside the init callback, so it always runs after
            // init, whatever code init reports.
            OneKeyLoginManager.getInstance().init(appContext, "YOUR_APP_ID") { code, result ->
                Mlog.e("初始化： code==$code   result==$result")
                OneKeyLoginManager.getInstance()
                    .getPhoneInfo { code, result ->
                        Mlog.e("预取号： code==$code   result==$result")
                    }
            }
        } else if (networkInfo == null) {
            lastConnectedNetwork = null
            Mlog.d(TAG, "Disconnected from the network")
        }
    }


    // Null and empty strings are treated as equal
    private fun equalsObj(a: String?, b: String?): Boolean {
        // For example, (null, "") gives true, ("a", null) gives false and ("a", "a") gives true.
        return if (a.isNullOrEmpty()) {
            b.isNullOrEmpty()
        } else {
            a == b
        }
    }

}
