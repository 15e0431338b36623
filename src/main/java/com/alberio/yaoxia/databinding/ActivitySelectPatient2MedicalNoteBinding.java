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

public abstract class ActivitySelectPatient2MedicalNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imSearchDelete;

  @NonNull
  public final LinearLayout llSelectContent;

  @NonNull
  public final LinearLayout llSelectNo;

  @NonNull
  public final PullableRecycleView rlvPatient;

  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * must come in this exact order, because subclasses pass them by position.
   */
  protected ActivitySelectPatient2MedicalNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imSearchDelete, LinearLayout llSelectContent, LinearLayout llSelectNo, PullableRecycleView rlvPatient, EditText searchEtInput, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imSearchDelete = imSearchDelete;
    this.llSelectContent = llSelectContent;
    this.llSelectNo = llSelectNo;
    this.rlvPatient = rlvPatient;
    this.searchEtInput = searchEtInput;
    this.tvSave = tvSave;
  }

  /**
   * With attachToRoot true and a non-null parent, the inflated root is added to the parent. With
   * false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivitySelectPatient2MedicalNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPatient2MedicalNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for that layout id, typed as this
    // class.
    return ViewDataBinding.<ActivitySelectPatient2MedicalNoteBinding>inflateInternal(inflater, R.layout.activity_select_patient2_medical_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPatient2MedicalNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated one-argument-component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPatient2MedicalNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<ActivitySelectPatient2MedicalNoteBinding>inflateInternal(inflater, R.layout.activity_select_patient2_medical_note, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from
   * R.layout.activity_select_patient2_medical_note.
   */
  public static ActivitySelectPatient2MedicalNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPatient2MedicalNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is safe only because the base bind is asked for this class's layout id.
    return (ActivitySelectPatient2MedicalNoteBinding)bind(component, view, R.layout.activity_select_patient2_medical_note);
  }
}
