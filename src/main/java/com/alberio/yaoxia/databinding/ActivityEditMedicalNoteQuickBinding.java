/*
 * Exposes the seven id-bearing views of the quick medical-note layout as final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in the library's inflateInternal or bind with
 * R.layout.activity_edit_medical_note_quick. The shorter overloads only add the default binding
 * component.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;

public abstract class ActivityEditMedicalNoteQuickBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and is annotated non-null.
   */
  @NonNull
  public final TextView edClinicalBc;

  @NonNull
  public final EditText edClinicalTitle;

  @NonNull
  public final RecyclerView rlvMedical;

  @NonNull
  public final TextView tvClinicalEdit;

  @NonNull
  public final TextView tvDocInfo;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Subclasses must pass the views in this parameter order. The local field count goes unchanged
   * to ViewDataBinding.
   */
  protected ActivityEditMedicalNoteQuickBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView edClinicalBc, EditText edClinicalTitle, RecyclerView rlvMedical, TextView tvClinicalEdit, TextView tvDocInfo, TextView tvPatientInfo, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edClinicalBc = edClinicalBc;
    this.edClinicalTitle = edClinicalTitle;
    this.rlvMedical = rlvMedical;
    this.tvClinicalEdit = tvClinicalEdit;
    this.tvDocInfo = tvDocInfo;
    this.tvPatientInfo = tvPatientInfo;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
   * layout is added to root or only uses it for layout parameters.
   */
  @NonNull
  public static ActivityEditMedicalNoteQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMedicalNoteQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMedicalNoteQuickBinding>inflateInternal(inflater, R.layout.activity_edit_medical_note_quick, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters from a container are not
   * applied.
   */
  @NonNull
  public static ActivityEditMedicalNoteQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMedicalNoteQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMedicalNoteQuickBinding>inflateInternal(inflater, R.layout.activity_edit_medical_note_quick, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_edit_medical_note_quick for the
   * cast of the result to hold.
   */
  public static ActivityEditMedicalNoteQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMedicalNoteQuickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditMedicalNoteQuickBinding)bind(component, view, R.layout.activity_edit_medical_note_quick);
  }
}
