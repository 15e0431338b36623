// Stand-in for the Android support library (com.android.support, not served) type that the served
// SmartRefreshLayout kernel 2.0.6 (a support-library build) links against; it hands on to AndroidX.
// The kernel only tests views against it; AndroidX CoordinatorLayouts are not instances of it.
package android.support.design.widget;

import android.content.Context;

/**
 * Abstract here; the support CoordinatorLayout is concrete.
 */
public abstract class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
