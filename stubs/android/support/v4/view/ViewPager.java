// Stand-in for the Android support library (com.android.support, not served) type that the served
// SmartRefreshLayout kernel 2.0.6 (a support-library build) links against; it hands on to AndroidX.
// The kernel only tests views against it; AndroidX pagers are not instances of it.
package android.support.v4.view;

import android.content.Context;

/**
 * Abstract here; the support ViewPager is concrete.
 */
public abstract class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
