// Stand-in for the Android support library (com.android.support, not served) type that the served
// SmartRefreshLayout kernel 2.0.6 (a support-library build) links against; it hands on to AndroidX.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
