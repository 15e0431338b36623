/*
 * Gives typed access to the item_reborn_medical_note layout: one image view and five text views. A
 * new tree is created through the inflate overloads, and an existing one is wrapped through the
 * bind overloads. Every public overload fetches DataBindingUtil's default component and passes it
 * to a deprecated overload taking a component, which calls ViewDataBinding with
 * R.layout.item_reborn_medical_note.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ItemRebornMedicalNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imMedicalNote;

  @NonNull
  public final TextView tvClinicalDelete;

  @NonNull
  public final TextView tvClinicalShare;

  @NonNull
  public final TextView tvClinicalTime;

  @NonNull
  public final TextView tvClinicalTitle;

  @NonNull
  public final TextView tvPatientInfo;

  /**
   * The six views arrive in this parameter order and are stored once into final fields. Adding or
   * removing a view means changing both this signature and the fields.
   */
  protected ItemRebornMedicalNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imMedicalNote, TextView tvClinicalDelete, TextView tvClinicalShare,
      TextView tvClinicalTime, TextView tvClinicalTitle, TextView tvPatientInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imMedicalNote = imMedicalNote;
    this.tvClinicalDelete = tvClinicalDelete;
    this.tvClinicalShare = tvClinicalShare;
    this.tvClinicalTime = tvClinicalTime;
    this.tvClinicalTitle = tvClinicalTitle;
    this.tvPatientInfo = tvPatientInfo;
  }

  @NonNull
  public static ItemRebornMedicalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands over the default component, which may be null if none was registered with
    // DataBindingUtil. The shorter overload needs no component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRebornMedicalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRebornMedicalNoteBinding>inflateInternal(inflater, R.layout.item_reborn_medical_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRebornMedicalNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRebornMedicalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRebornMedicalNoteBinding>inflateInternal(inflater, R.layout.item_reborn_medical_note, null, false, component);
  }

  @NonNull
  public static ItemRebornMedicalNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRebornMedicalNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated item_reborn_medical_note view. The base bind result is cast
    // to this type.
    return (ItemRebornMedicalNoteBinding)bind(component, view, R.layout.item_reborn_medical_note);
  }
}
