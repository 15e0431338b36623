/*
 * Holds the views of the sitting stop layout: the llRpTime container, the tvStartTime and
 * tvEndTime text views, the tvApptTip text view, and the tvCancel and tvConfirm actions. The
 * static inflate overloads create the tree from R.layout.activity_clinic_sitting_stop, and bind
 * wraps one already built; both delegate to ViewDataBinding, which creates the concrete subclass.
 * No data variables exist, so callers set text and click listeners on the fields directly.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ActivityClinicSittingStopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRpTime;

  @NonNull
  public final TextView tvApptTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * llRpTime is typed as a LinearLayout while the rest are TextViews, so a subclass passing views
   * in the wrong order fails on the cast rather than here.
   */
  protected ActivityClinicSittingStopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRpTime, TextView tvApptTip, TextView tvCancel,
      TextView tvConfirm, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRpTime = llRpTime;
    this.tvApptTip = tvApptTip;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityClinicSittingStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicSittingStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to resolve the root element's layout params.
    return ViewDataBinding.<ActivityClinicSittingStopBinding>inflateInternal(inflater, R.layout.activity_clinic_sitting_stop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicSittingStopBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload suits inflating into a dialog, which is attached later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicSittingStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both root and attachToRoot are fixed to null and false.
    return ViewDataBinding.<ActivityClinicSittingStopBinding>inflateInternal(inflater, R.layout.activity_clinic_sitting_stop, null, false, component);
  }

  /**
   * Use this to wrap a tree that is already on screen, without inflating again.
   */
  public static ActivityClinicSittingStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicSittingStopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which holds only for a view inflated from
    // activity_clinic_sitting_stop.
    return (ActivityClinicSittingStopBinding)bind(component, view, R.layout.activity_clinic_sitting_stop);
  }
}
