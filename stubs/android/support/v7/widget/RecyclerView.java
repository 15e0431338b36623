// Stand-in for the Android support library (com.android.support, not served) type that the served
// SmartRefreshLayout kernel 2.0.6 (a support-library build) links against; it hands on to AndroidX.
// The kernel only tests views against it; AndroidX RecyclerViews are not instances of it.
package android.support.v7.widget;

import android.content.Context;

/**
 * Abstract here; the support RecyclerView is concrete.
 */
public abstract class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
