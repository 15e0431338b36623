/*
 * Reads and changes an Activity's window and orientation state through non-public platform members
 * by reflection; each helper catches any exception, prints its stack trace and returns false
 * instead of throwing.
 */
package com.alberio.common.ext

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import java.lang.reflect.Field
import java.lang.reflect.Method

/***
 * Description: 判断Activity是否是透明或者悬浮的窗口
 * Postconditions: 返回布尔值，反射失败时返回false
 */
fun Activity.isTranslucentOrFloating(): Boolean {
    var isTranslucentOrFloating = false
    try {
        // The static field is read with get(null); if the value is not an IntArray, the cast
        // throws and the result stays false.
        val styleableRes = Class.forName("com.android.internal.R\$styleable")
            .getField("Window")
            .get(null) as IntArray
        val ta = obtainStyledAttributes(styleableRes)
        val m: Method = ActivityInfo::class.java.getMethod(
            "isTranslucentOrFloating", TypedArray::class.java
        )
        m.isAccessible = true
        // This is invoked with a null receiver, so it succeeds only if the method is static;
        // otherwise the result stays false.
        isTranslucentOrFloating = m.invoke(null, ta) as Boolean
        m.isAccessible = false
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isTranslucentOrFloating
}

/***
 * Description: 通过反射将Activity的屏幕方向重置为未指定
 * Postconditions: 成功返回true，失败返回false
 */
fun Activity.fixOrientation(): Boolean {
    try {
        val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
        field.isAccessible = true
        val o: ActivityInfo = field.get(this) as ActivityInfo
        // The ActivityInfo held by this Activity is changed in place, so nothing is written back
        // through the field.
        o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        field.isAccessible = false
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}
