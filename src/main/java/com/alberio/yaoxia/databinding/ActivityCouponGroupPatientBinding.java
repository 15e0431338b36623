/*
 * Exposes the two id-bearing views of R.layout.activity_coupon_group_patient, an EmptyView and a
 * PullableRecycleView, as public final fields of an abstract ViewDataBinding. Callers either
 * inflate the layout through an inflate overload or attach to an already inflated root with bind.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout
 * id, and the concrete subclass fills the fields through the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;
import com.alberio.yaoxia.widget.pullableview.PullableRecycleView;

public abstract class ActivityCouponGroupPatientBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView noData;

  @NonNull
  public final PullableRecycleView rlvPatient;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the fields are
   * set once here and never reassigned.
   */
  protected ActivityCouponGroupPatientBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView noData, PullableRecycleView rlvPatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rlvPatient = rlvPatient;
  }

  @NonNull
  public static ActivityCouponGroupPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponGroupPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponGroupPatientBinding>inflateInternal(inflater, R.layout.activity_coupon_group_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponGroupPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponGroupPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the new root is not attached and the layout params on its XML root element
    // are not applied.
    return ViewDataBinding.<ActivityCouponGroupPatientBinding>inflateInternal(inflater, R.layout.activity_coupon_group_patient, null, false, component);
  }

  public static ActivityCouponGroupPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponGroupPatientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponGroupPatientBinding)bind(component, view, R.layout.activity_coupon_group_patient);
  }
}
