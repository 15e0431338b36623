/*
 * Shared helpers: one Gson, colour and toast shortcuts bound to appContext, version and device
 * info, random numbers, and ways to start activities. Many come both as an extension and as a
 * plain function. The @JvmName on one of each pair keeps the two static JVM methods from clashing.
 * Anything using appContext needs MvvmHelper.init to have run.
 */
package com.alberio.common.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alberio.common.base.appContext
import com.google.gson.Gson
import kotlin.random.Random

/**
 * Built on first use and shared by every call.
 */
val gson: Gson by lazy { Gson() }

fun Any?.toJsonStr(): String = gson.toJson(this)

/** The form some screens call: toJsonStr(data). */
@JvmName("toJsonStrOf")
fun toJsonStr(any: Any?): String = any.toJsonStr()

fun getColorExt(color: Int): Int = ContextCompat.getColor(appContext, color)

@JvmName("getColorExtOf")
fun Int.getColorExt(): Int = getColorExt(this)

fun String.toast() {
    Toast.makeText(appContext, this, Toast.LENGTH_SHORT).show()
}

@JvmName("toastText")
fun toast(msg: String) = msg.toast()

fun Context.getAppVersionCode(): Long {
    val info = packageManager.getPackageInfo(packageName, 0)
    // longVersionCode exists from API 28. Earlier versions widen the int versionCode.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
}

@JvmName("appVersionCodeOf")
fun getAppVersionCode(context: Context): Long = context.getAppVersionCode()

val Context.appVersionName: String
    get() = try {
        // A null versionName, or a missing package, gives "".
        packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

val phoneModel: String
    get() = Build.MODEL

val phoneVersion: String
    get() = Build.VERSION.RELEASE

val deviceName: String
    get() = Build.DEVICE

@JvmName("phoneModelValue")
fun getPhoneModel(): String = phoneModel

@JvmName("phoneVersionValue")
fun getPhoneVersion(): String = phoneVersion

@JvmName("deviceNameValue")
fun getDeviceName(): String = deviceName

/** A number of length digits (the first one not 0), e.g. 6.random() gives 100000..999999. */
fun Int.random(): Long {
    var low = 1L
    // For 6, low reaches 100000 and the exclusive upper bound is 1000000. For 0 or less the loop
    // never runs and the result is 1..9. Lengths up to 18 keep low * 10 within Long.
    repeat(this - 1) { low *= 10 }
    return Random.nextLong(low, low * 10)
}

fun Activity.toStartActivity(cls: Class<*>, bundle: Bundle? = null) {
    startActivity(Intent(this, cls).apply { bundle?.let { putExtras(it) } })
}

fun Fragment.toStartActivity(cls: Class<*>, bundle: Bundle? = null) {
    startActivity(Intent(requireContext(), cls).apply { bundle?.let { putExtras(it) } })
}

/** Starts cls from the activity on top, or from the app context in a new task when none is open. */
fun toStartActivity(cls: Class<*>, bundle: Bundle? = null) {
    // With no activity open, the app context starts it.
    val from: Context = currentActivity ?: appContext
    from.startActivity(Intent(from, cls).apply {
        bundle?.let { putExtras(it) }
        // The platform requires a new task when starting from a non-activity context.
        if (from !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
}

/** Starts intent from activity for a result with requestCode. */
fun toStartActivity(activity: Activity, intent: Intent, requestCode: Int) {
    activity.startActivityForResult(intent, requestCode)
}

@JvmName("toStartActivityForResult")
fun Activity.toStartActivity(intent: Intent, requestCode: Int) = toStartActivity(this, intent, requestCode)

/**
 * The reified type supplies the class. No bundle is passed.
 */
inline fun <reified T : Activity> Activity.toStartActivity() = toStartActivity(T::class.java)

inline fun <reified T : Activity> Fragment.toStartActivity() = toStartActivity(T::class.java)

/** Observes, and delivers only non-null values. */
fun <T> LiveData<T>.safeObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    // Explicitly set null values are skipped, so observer always receives a non-null T.
    observe(owner, Observer { it?.let(observer) })
}
