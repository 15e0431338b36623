// Stand-in for the Android support library (com.android.support, not served) type that the served
// SmartRefreshLayout kernel 2.0.6 (a support-library build) links against; it hands on to AndroidX.
// The kernel only reaches it inside a support CoordinatorLayout, which AndroidX layouts are not.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Abstract here, unlike the support library's concrete AppBarLayout.
 */
public abstract class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
