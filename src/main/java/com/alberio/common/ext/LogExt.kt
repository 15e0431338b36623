/*
 * Logging that prints only while jetpackMvvmLog is true. A null receiver logs as "null", and the
 * plain-function forms carry JvmNames to avoid clashing with the extensions.
 */
package com.alberio.common.ext

import android.util.Log
import com.alberio.common.base.jetpackMvvmLog

private const val TAG = "MvvmHelper"

/** Logs while MvvmHelper.init was given debug = true. */
fun Any?.logI(tag: String = TAG) {
    if (jetpackMvvmLog) Log.i(tag, this.toString())
}

fun Any?.logE(tag: String = TAG) {
    if (jetpackMvvmLog) Log.e(tag, this.toString())
}

@JvmName("logIMsg")
fun logI(msg: Any?, tag: String = TAG) = msg.logI(tag)

@JvmName("logEMsg")
fun logE(msg: Any?, tag: String = TAG) = msg.logE(tag)
