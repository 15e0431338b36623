/*
 * Holds typed references to the views of the activity_invisible_patient layout: a title bar with a
 * back control and title text, two plain views for the no-data and no-network states, and a
 * PullToRefreshLayout with a PullableRecycleView. The static factories either inflate
 * R.layout.activity_invisible_patient or bind a view that is already inflated. Each overload
 * lacking a component argument substitutes DataBindingUtil.getDefaultComponent() and forwards to
 * the overload that takes one. That overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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

public abstract class ActivityInvisiblePatientBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  /**
   * Typed only as View, so callers can toggle its visibility but must cast it to reach any
   * subclass-specific method.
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
   * Each view argument is stored unchanged in its public final field. The parameter order must
   * match the argument order that ActivityInvisiblePatientBindingImpl passes.
   */
  protected ActivityInvisiblePatientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, RelativeLayout mineTitle, View noData, View noNet,
      PullToRefreshLayout refreshView, PullableRecycleView rlvPatient, TextView titleText) {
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
  public static ActivityInvisiblePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvisiblePatientBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvisiblePatientBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<ActivityInvisiblePatientBinding>inflateInternal(inflater, R.layout.activity_invisible_patient, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvisiblePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvisiblePatientBinding>inflateInternal(inflater, R.layout.activity_invisible_patient, null, false, component);
  }

  public static ActivityInvisiblePatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvisiblePatientBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInvisiblePatientBinding)bind(component, view, R.layout.activity_invisible_patient);
  }
}
