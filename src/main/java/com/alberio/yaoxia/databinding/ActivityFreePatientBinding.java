/*
 * Gives typed access to the views of the activity_free_patient layout. These are a title bar with
 * a back LinearLayout and a TextView, a PullToRefreshLayout wrapping a PullableRecycleView list,
 * and two views typed only as View, stored as noData and noNet. Static factories inflate
 * R.layout.activity_free_patient or attach to an existing view. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. The seven final fields are set once through the protected constructor.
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

public abstract class ActivityFreePatientBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * Held as a plain View, so callers can toggle its visibility but need a cast for anything more
   * specific; the same applies to noNet.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final View noNet;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final PullableRecycleView rlvFree;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are assigned by position, so a subclass must pass back, mineTitle, noData, noNet,
   * refreshView, rlvFree and titleText in that order.
   */
  protected ActivityFreePatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout mineTitle, View noData, View noNet,
      PullToRefreshLayout refreshView, PullableRecycleView rlvFree, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.noData = noData;
    this.noNet = noNet;
    this.refreshView = refreshView;
    this.rlvFree = rlvFree;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityFreePatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and its root layout params are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave attaching binding.getRoot() to the caller.
    return ViewDataBinding.<ActivityFreePatientBinding>inflateInternal(inflater, R.layout.activity_free_patient, null, false, component);
  }

  @NonNull
  public static ActivityFreePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent lets its layout params apply to the inflated root, whether or not the
    // tree is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root before
    // returning.
    return ViewDataBinding.<ActivityFreePatientBinding>inflateInternal(inflater, R.layout.activity_free_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreePatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreePatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_free_patient, because the layout id
    // selects the binding class.
    return (ActivityFreePatientBinding)bind(component, view, R.layout.activity_free_patient);
  }
}
