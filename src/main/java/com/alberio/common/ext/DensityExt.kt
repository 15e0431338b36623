/*
 * Converts dp to pixels with the system density, rounding by adding 0.5 before truncating: at
 * density 2.75, 10 dp gives 27.5 + 0.5, so 28 px.
 */
package com.alberio.common.ext

import android.content.res.Resources

/** dp to px with the system density. */
fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Int.dp: Int
    get() = dp2px(this.toFloat())

@JvmName("dpOf")
fun Int.getDp(): Int = dp2px(this.toFloat())
