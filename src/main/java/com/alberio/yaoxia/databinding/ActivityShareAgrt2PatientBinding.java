/*
 * Binding type for activity_share_agrt2_patient. It carries the same twelve view names and types
 * as ActivitySelectPatientBinding, plus an EditText, an ImageView and a counter-style TextView.
 * The two classes are unrelated types, so code written against one cannot be given the other.
 * Instances come only from the inflate and bind factories, which go through ViewDataBinding to
 * build the concrete subclass that fills these fields.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;

public abstract class ActivityShareAgrt2PatientBinding extends ViewDataBinding {
  /**
   * etShareContent is the only editable view in this binding.
   */
  @NonNull
  public final EditText etShareContent;

  @NonNull
  public final ImageView imAgrtPic;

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
  public final TextView tvAgrtContentNum;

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
   * Takes fifteen views in a fixed order and assigns each to its field. Ten of them are TextView,
   * so a subclass that passes them in a different order compiles but, for instance, could put
   * tvSave's view into tvOpen.
   */
  protected ActivityShareAgrt2PatientBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etShareContent, ImageView imAgrtPic, TextView imAllPatient, TextView imSelectPatient, RelativeLayout rlAllPatient, RelativeLayout rlSelect, RelativeLayout rlSelectPatient, RecyclerView rlvGroup, Switch swOpen, TextView tvAgrtContentNum, TextView tvOpen, TextView tvSave, TextView tvSelect2Contact, TextView tvSelectPatient, TextView tvSelectPatientNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etShareContent = etShareContent;
    this.imAgrtPic = imAgrtPic;
    this.imAllPatient = imAllPatient;
    this.imSelectPatient = imSelectPatient;
    this.rlAllPatient = rlAllPatient;
    this.rlSelect = rlSelect;
    this.rlSelectPatient = rlSelectPatient;
    this.rlvGroup = rlvGroup;
    this.swOpen = swOpen;
    this.tvAgrtContentNum = tvAgrtContentNum;
    this.tvOpen = tvOpen;
    this.tvSave = tvSave;
    this.tvSelect2Contact = tvSelect2Contact;
    this.tvSelectPatient = tvSelectPatient;
    this.tvSelectPatientNum = tvSelectPatientNum;
  }

  @NonNull
  public static ActivityShareAgrt2PatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil to complete the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAgrt2PatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The three-argument form reaches it with the default component.
    return ViewDataBinding.<ActivityShareAgrt2PatientBinding>inflateInternal(inflater, R.layout.activity_share_agrt2_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareAgrt2PatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAgrt2PatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached for the
    // caller to place.
    return ViewDataBinding.<ActivityShareAgrt2PatientBinding>inflateInternal(inflater, R.layout.activity_share_agrt2_patient, null, false, component);
  }

  public static ActivityShareAgrt2PatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareAgrt2PatientBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // activity_share_agrt2_patient and casts it to this type.
    return (ActivityShareAgrt2PatientBinding)bind(component, view, R.layout.activity_share_agrt2_patient);
  }
}
