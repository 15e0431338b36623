/*
 * Converts dp to px by display density, rounded to the nearest pixel: 10 dp at 1.5 gives 15.
 */
package com.alberio.yaoxia.app.utils.clsy

import android.content.Context

/**
 * Screen size helpers of the one-key login page layout.
 */
object AbScreenUtils {

    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
