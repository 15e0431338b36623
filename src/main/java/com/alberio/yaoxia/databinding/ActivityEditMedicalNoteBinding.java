/*
 * Gives typed access to the nineteen views of activity_edit_medical_note: a title bar with a back
 * LinearLayout and a right-hand TextView, an EditText for the title, two RecyclerViews, image
 * buttons, and a row of TextView actions. Static inflate and bind methods reach the layout through
 * ViewDataBinding with R.layout.activity_edit_medical_note, and the runtime instance comes from a
 * concrete subclass. The subclass resolves the views and passes them to the protected constructor.
 * Once assigned, every field is final, so one binding always refers to the same views.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;

public abstract class ActivityEditMedicalNoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView edClinicalBc;

  @NonNull
  public final EditText edClinicalTitle;

  @NonNull
  public final ImageView imMedicalDel;

  @NonNull
  public final ImageView imTakePhoto;

  @NonNull
  public final LinearLayout llConsultFold;

  @NonNull
  public final LinearLayout llVcAudio;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RecyclerView rlvMedical;

  @NonNull
  public final RecyclerView rlvPhoto;

  @NonNull
  public final TextView tvDocInfo;

  @NonNull
  public final TextView tvImportConsult;

  @NonNull
  public final TextView tvImportRp;

  @NonNull
  public final TextView tvMedicalDown;

  @NonNull
  public final TextView tvMedicalEdit;

  @NonNull
  public final TextView tvMedicalStick;

  @NonNull
  public final TextView tvMedicalUp;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Views are matched to fields strictly by position, so the subclass must supply them in this
   * order. The two RecyclerViews, rlvMedical and rlvPhoto, are adjacent and share a type; swapping
   * them would compile yet bind each field to the other list.
   */
  protected ActivityEditMedicalNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout back, TextView edClinicalBc, EditText edClinicalTitle, ImageView imMedicalDel, ImageView imTakePhoto, LinearLayout llConsultFold, LinearLayout llVcAudio, RelativeLayout mineTitle, RecyclerView rlvMedical, RecyclerView rlvPhoto, TextView tvDocInfo, TextView tvImportConsult, TextView tvImportRp, TextView tvMedicalDown, TextView tvMedicalEdit, TextView tvMedicalStick, TextView tvMedicalUp, TextView tvPatientInfo, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edClinicalBc = edClinicalBc;
    this.edClinicalTitle = edClinicalTitle;
    this.imMedicalDel = imMedicalDel;
    this.imTakePhoto = imTakePhoto;
    this.llConsultFold = llConsultFold;
    this.llVcAudio = llVcAudio;
    this.mineTitle = mineTitle;
    this.rlvMedical = rlvMedical;
    this.rlvPhoto = rlvPhoto;
    this.tvDocInfo = tvDocInfo;
    this.tvImportConsult = tvImportConsult;
    this.tvImportRp = tvImportRp;
    this.tvMedicalDown = tvMedicalDown;
    this.tvMedicalEdit = tvMedicalEdit;
    this.tvMedicalStick = tvMedicalStick;
    this.tvMedicalUp = tvMedicalUp;
    this.tvPatientInfo = tvPatientInfo;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityEditMedicalNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the DataBindingUtil default component and defers to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMedicalNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root here is the optional parent container. attachToRoot true adds the inflated view to it,
    // while false uses root only for layout parameters.
    return ViewDataBinding.<ActivityEditMedicalNoteBinding>inflateInternal(inflater, R.layout.activity_edit_medical_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMedicalNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMedicalNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result stays detached until the caller adds it.
    return ViewDataBinding.<ActivityEditMedicalNoteBinding>inflateInternal(inflater, R.layout.activity_edit_medical_note, null, false, component);
  }

  public static ActivityEditMedicalNoteBinding bind(@NonNull View view) {
    // Wraps a view already built from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMedicalNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves by the activity_edit_medical_note layout id, so the cast is valid only for
    // views inflated from that layout.
    return (ActivityEditMedicalNoteBinding)bind(component, view, R.layout.activity_edit_medical_note);
  }
}
