// Stand-in for the Android support library (com.android.support, not served) type that the served
// SmartRefreshLayout kernel 2.0.6 (a support-library build) links against; it hands on to AndroidX.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
