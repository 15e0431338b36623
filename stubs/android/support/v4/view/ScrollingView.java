// Stand-in for the Android support library (com.android.support, not served) type that the served
// SmartRefreshLayout kernel 2.0.6 (a support-library build) links against; it hands on to AndroidX.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
