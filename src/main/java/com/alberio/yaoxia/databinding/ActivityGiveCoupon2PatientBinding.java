/*
 * Holds typed references to the nine views of the activity_give_coupon2_patient layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_give_coupon2_patient, and each returns the concrete subclass instance typed as
 * this abstract class. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated overloads given that
 * default.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.pullableview.PullableRecycleView;

public abstract class ActivityGiveCoupon2PatientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imSearchDelete;

  @NonNull
  public final LinearLayout llSelectContent;

  @NonNull
  public final LinearLayout llSelectNo;

  @NonNull
  public final LinearLayout llSelectPatient;

  @NonNull
  public final PullableRecycleView rlvPatient;

  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final TextView tvGiveTip;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectPatient;

  /**
   * Each field is final and set only here. The argument order must match the order in which the
   * subclass takes views out of its bindings array, or a field receives the wrong view.
   */
  protected ActivityGiveCoupon2PatientBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imSearchDelete, LinearLayout llSelectContent, LinearLayout llSelectNo, LinearLayout llSelectPatient, PullableRecycleView rlvPatient, EditText searchEtInput, TextView tvGiveTip, TextView tvSave, TextView tvSelectPatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imSearchDelete = imSearchDelete;
    this.llSelectContent = llSelectContent;
    this.llSelectNo = llSelectNo;
    this.llSelectPatient = llSelectPatient;
    this.rlvPatient = rlvPatient;
    this.searchEtInput = searchEtInput;
    this.tvGiveTip = tvGiveTip;
    this.tvSave = tvSave;
    this.tvSelectPatient = tvSelectPatient;
  }

  @NonNull
  public static ActivityGiveCoupon2PatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiveCoupon2PatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root element.
    return ViewDataBinding.<ActivityGiveCoupon2PatientBinding>inflateInternal(inflater, R.layout.activity_give_coupon2_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiveCoupon2PatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiveCoupon2PatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place binding.getRoot()
    // in a container itself.
    return ViewDataBinding.<ActivityGiveCoupon2PatientBinding>inflateInternal(inflater, R.layout.activity_give_coupon2_patient, null, false, component);
  }

  public static ActivityGiveCoupon2PatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiveCoupon2PatientBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from this layout; the cast holds only for views of
    // activity_give_coupon2_patient.
    return (ActivityGiveCoupon2PatientBinding)bind(component, view, R.layout.activity_give_coupon2_patient);
  }
}
