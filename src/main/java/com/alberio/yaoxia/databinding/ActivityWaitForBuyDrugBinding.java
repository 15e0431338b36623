/*
 * Gives typed access to the views of the activity_wait_for_buy_drug layout: a back container, a
 * title bar and its text, a pull-to-refresh layout wrapping a pullable list, and two plain views,
 * noData and noNet. Static inflate overloads inflate the layout, and bind wraps a view already
 * inflated from it. Both go through ViewDataBinding helpers keyed by
 * R.layout.activity_wait_for_buy_drug, and the concrete subclass they return supplies every view
 * reference to the protected constructor.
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

public abstract class ActivityWaitForBuyDrugBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * Typed only as View, so callers can change things such as visibility but reach no narrower API
   * without a cast.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final View noNet;

  /**
   * Holds the list shown through rlvPatient; in the concrete binding this view is the one the
   * layout tags for binding rather than looks up by id.
   */
  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final PullableRecycleView rlvPatient;

  @NonNull
  public final TextView titleText;

  protected ActivityWaitForBuyDrugBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, RelativeLayout mineTitle, View noData, View noNet,
      PullToRefreshLayout refreshView, PullableRecycleView rlvPatient, TextView titleText) {
    // Stores nothing itself; the base class keeps the root and the component for rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.noNet = noNet;
    this.refreshView = refreshView;
    this.rlvPatient = rlvPatient;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityWaitForBuyDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated four-argument overload with the default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitForBuyDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitForBuyDrugBinding>inflateInternal(inflater, R.layout.activity_wait_for_buy_drug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitForBuyDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitForBuyDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false yields a detached root that the caller
    // must attach.
    return ViewDataBinding.<ActivityWaitForBuyDrugBinding>inflateInternal(inflater, R.layout.activity_wait_for_buy_drug, null, false, component);
  }

  public static ActivityWaitForBuyDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitForBuyDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_wait_for_buy_drug; the returned binding is cast
    // straight to this type.
    return (ActivityWaitForBuyDrugBinding)bind(component, view, R.layout.activity_wait_for_buy_drug);
  }
}
