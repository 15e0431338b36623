// Stand-in for the Android support library (com.android.support, not served) type that the served
// SmartRefreshLayout kernel 2.0.6 (a support-library build) links against; it hands on to AndroidX.
// The kernel only tests views against it; AndroidX scroll views are not instances of it.
package android.support.v4.widget;

import android.content.Context;

/**
 * Abstract here; the support NestedScrollView is concrete.
 */
public abstract class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
