/*
 * Opens the app's login screens and decides which login flow applies. The toStart functions open
 * LoginV2Activity or OneKeyLoginActivity, and two of them pass a CustomMessage in a Bundle under
 * the key "customMessage". selectLoginPage runs either a one-key callback or a normal callback,
 * based on the operator type that the one-key login SDK reports. checkContainLoginActivity
 * compares the current activity's class name with both the app's own login activities and the
 * SDK's login activities.
 */
package com.alberio.yaoxia.app.ext

import android.os.Bundle
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.cmic.gen.sdk.view.GenLoginAuthActivity
import com.alberio.common.base.appContext
import com.alberio.common.ext.currentActivity
import com.alberio.common.ext.logE
import com.alberio.common.ext.toStartActivity
import com.alberio.yaoxia.entity.CustomMessage
import com.alberio.yaoxia.ui.login.activity.LoginV2Activity
import com.alberio.yaoxia.ui.login.activity.OneKeyLoginActivity

/**
 * 跳转登录页面
 */
fun toStartLoginActivity() {
    toStartActivity(LoginV2Activity::class.java)
}

fun toStartLoginActivity(customMessage: CustomMessage?) {
    val bundle = Bundle()
    // The started activity has to read the message back under this same key. The parameter type
    // allows null, so callers may pass no message.
    bundle.putSerializable("customMessage", customMessage)
    toStartActivity(LoginV2Activity::class.java, bundle)
}

fun toStartOneKeyLoginActivity(customMessage: CustomMessage?) {
    val bundle = Bundle()
    bundle.putSerializable("customMessage", customMessage)
    toStartActivity(OneKeyLoginActivity::class.java, bundle)
}

//一键登录分流
private fun selectLoginPage(
    oneKey: () -> Unit,
    normal: () -> Unit,
) {
    // A null operator type, or any value other than the three exact codes below, falls through to
    // normal(). For example, "CMCC" runs oneKey, while an empty string runs normal.
    val operatorType = OneKeyLoginManager.getInstance().getOperatorType(appContext)
    if (operatorType != null) {
        if (operatorType == "CMCC" || operatorType == "CTCC" || operatorType == "CUCC") {
            oneKey()
        } else normal()
    } else normal()
}

//判断当前是否在登录页面
fun checkContainLoginActivity(): Boolean {
    // If there is no current activity, the name is null and every comparison below is false.
    val nowActivityName = currentActivity?.javaClass?.canonicalName
    nowActivityName.logE()
    // The SDK's authorization screens, GenLoginAuthActivity and ShanYanOneKeyActivity, also count
    // as login pages.
    return OneKeyLoginActivity::class.java.canonicalName == nowActivityName ||
            LoginV2Activity::class.java.canonicalName == nowActivityName ||
            GenLoginAuthActivity::class.java.canonicalName == nowActivityName ||
            ShanYanOneKeyActivity::class.java.canonicalName == nowActivityName
}
