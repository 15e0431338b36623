/*
 * Holds typed references to the twelve views of the activity_select_patient layout, so callers
 * reach each view through a field instead of searching the tree by id. The static inflate methods
 * build a new view tree from that layout, and bind attaches to a tree that already exists. Both
 * paths end in ViewDataBinding, which creates a concrete subclass and passes the views to the
 * protected constructor. The class is abstract, so instances come only from these factory methods.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;

public abstract class ActivitySelectPatientBinding extends ViewDataBinding {
  @NonNull
  public final TextView imAllPatient;

  @NonNull
  public final TextView imSelectPatient;

  @NonNull
  public final RelativeLayout rlAllPatient;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlSelectPatient;

  @NonNull
  public final RecyclerView rlvGroup;

  @NonNull
  public final Switch swOpen;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelect2Contact;

  @NonNull
  public final TextView tvSelectPatient;

  @NonNull
  public final TextView tvSelectPatientNum;

  /**
   * Stores each view in its matching final field in one fixed order. A subclass must pass the
   * views in exactly this order, because arguments of the same type, such as rlAllPatient and
   * rlSelect, would land in each other's fields without any error.
   */
  protected ActivitySelectPatientBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imAllPatient, TextView imSelectPatient, RelativeLayout rlAllPatient, RelativeLayout rlSelect, RelativeLayout rlSelectPatient, RecyclerView rlvGroup, Switch swOpen, TextView tvOpen, TextView tvSave, TextView tvSelect2Contact, TextView tvSelectPatient, TextView tvSelectPatientNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAllPatient = imAllPatient;
    this.imSelectPatient = imSelectPatient;
    this.rlAllPatient = rlAllPatient;
    this.rlSelect = rlSelect;
    this.rlSelectPatient = rlSelectPatient;
    this.rlvGroup = rlvGroup;
    this.swOpen = swOpen;
    this.tvOpen = tvOpen;
    this.tvSave = tvSave;
    this.tvSelect2Contact = tvSelect2Contact;
    this.tvSelectPatient = tvSelectPatient;
    this.tvSelectPatientNum = tvSelectPatientNum;
  }

  @NonNull
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component held by DataBindingUtil
    // so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPatientBinding>inflateInternal(inflater, R.layout.activity_select_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must set it as content or add it to a container.
    return ViewDataBinding.<ActivitySelectPatientBinding>inflateInternal(inflater, R.layout.activity_select_patient, null, false, component);
  }

  public static ActivitySelectPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the binding found or created for this view to activity_select_patient,
    // which is what makes the cast to this class hold.
    return (ActivitySelectPatientBinding)bind(component, view, R.layout.activity_select_patient);
  }
}
