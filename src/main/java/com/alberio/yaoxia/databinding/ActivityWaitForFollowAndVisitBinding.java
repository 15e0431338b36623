/*
 * Gives typed access to the views of the activity_wait_for_follow_and_visit layout: a back
 * container, a title bar with its title and a right-hand text, a pull-to-refresh layout around a
 * pullable list, and the plain views noData and noNet. Callers get an instance from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * Each route calls a ViewDataBinding helper with R.layout.activity_wait_for_follow_and_visit, and
 * the subclass returned passes the located views into the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout;
import com.alberio.yaoxia.widget.pullableview.PullableRecycleView;

public abstract class ActivityWaitForFollowAndVisitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * Plain View references, typed no narrower, so callers can change visibility and similar
   * properties directly.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final View noNet;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final PullableRecycleView rlvPatient;

  @NonNull
  public final TextView titleText;

  /**
   * A second text view in the title bar, beside titleText.
   */
  @NonNull
  public final TextView tvTitleRight;

  protected ActivityWaitForFollowAndVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, RelativeLayout mineTitle, View noData, View noNet,
      PullToRefreshLayout refreshView, PullableRecycleView rlvPatient, TextView titleText,
      TextView tvTitleRight) {
    // The base class records the root and the count of observed fields before the eight view
    // references are stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.noNet = noNet;
    this.refreshView = refreshView;
    this.rlvPatient = rlvPatient;
    this.titleText = titleText;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityWaitForFollowAndVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitForFollowAndVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's parent; if attachToRoot is true the view is added to that parent,
    // otherwise the parent only supplies layout params.
    return ViewDataBinding.<ActivityWaitForFollowAndVisitBinding>inflateInternal(inflater, R.layout.activity_wait_for_follow_and_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitForFollowAndVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitForFollowAndVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityWaitForFollowAndVisitBinding>inflateInternal(inflater, R.layout.activity_wait_for_follow_and_visit, null, false, component);
  }

  public static ActivityWaitForFollowAndVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitForFollowAndVisitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_wait_for_follow_and_visit, since the result is cast
    // straight to this type.
    return (ActivityWaitForFollowAndVisitBinding)bind(component, view, R.layout.activity_wait_for_follow_and_visit);
  }
}
