/*
 * Exposes the eight views of the activity_coupon_2_patient layout as public final fields and
 * supplies the entry points that create or find its binding. Inflation always goes through
 * inflateInternal with that layout id, either under a given parent or detached. bind wraps a view
 * that is already inflated. Overloads without a component argument pass the default component from
 * DataBindingUtil, while those taking one are deprecated.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.pullableview.PullableRecycleView;

public abstract class ActivityCoupon2PatientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imSearchDelete;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llPatient;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSelectNo;

  @NonNull
  public final RecyclerView rlvGroup;

  @NonNull
  public final PullableRecycleView rlvPatient;

  @NonNull
  public final EditText searchEtInput;

  protected ActivityCoupon2PatientBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imSearchDelete, LinearLayout llGroup, LinearLayout llPatient, LinearLayout llRoot, LinearLayout llSelectNo, RecyclerView rlvGroup, PullableRecycleView rlvPatient, EditText searchEtInput) {
    // The field count goes to the parent, which tracks that many observable fields for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order, so a subclass must pass the eight views in exactly
    // this sequence, from imSearchDelete to searchEtInput.
    this.imSearchDelete = imSearchDelete;
    this.llGroup = llGroup;
    this.llPatient = llPatient;
    this.llRoot = llRoot;
    this.llSelectNo = llSelectNo;
    this.rlvGroup = rlvGroup;
    this.rlvPatient = rlvPatient;
    this.searchEtInput = searchEtInput;
  }

  @NonNull
  public static ActivityCoupon2PatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. With a non-null root and attachToRoot true, the inflated
    // tree is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupon2PatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoupon2PatientBinding>inflateInternal(inflater, R.layout.activity_coupon_2_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoupon2PatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupon2PatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The detached form: no parent and attachToRoot false, reached from inflate(inflater).
    return ViewDataBinding.<ActivityCoupon2PatientBinding>inflateInternal(inflater, R.layout.activity_coupon_2_patient, null, false, component);
  }

  public static ActivityCoupon2PatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoupon2PatientBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and narrows the result to this type.
    return (ActivityCoupon2PatientBinding)bind(component, view, R.layout.activity_coupon_2_patient);
  }
}
