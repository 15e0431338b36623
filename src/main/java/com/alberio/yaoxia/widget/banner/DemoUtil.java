/*
 * Converts density-independent pixels to whole pixels, for example 5 dp at density 2.0 rounds to
 * 10 px.
 */
package com.alberio.yaoxia.widget.banner;

import android.content.Context;
import android.util.TypedValue;

public class DemoUtil {
    public static int dp2px(Context context, int dip) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dip, context.getResources().getDisplayMetrics()));
    }
}
