/*
 * Exposes the views of the R.layout.activity_medical_note_detail layout as typed public fields,
 * together with static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The concrete subclass the library picks for that id then fills the
 * fields through the protected constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so both paths reach
 * the same library call.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alberio.yaoxia.widget.CircleImageView;

/**
 * The fields are final and set once in the constructor, so an instance always refers to the views
 * of the one layout tree it was created from; wrapping another tree needs a new instance.
 */
public abstract class ActivityMedicalNoteDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView edClinicalBc;

  @NonNull
  public final CircleImageView imDocHead;

  @NonNull
  public final ImageView imTakePhoto;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RelativeLayout rlMedicalBc;

  @NonNull
  public final RelativeLayout rlMedicalPhoto;

  @NonNull
  public final RecyclerView rlvMedical;

  @NonNull
  public final RecyclerView rlvPhoto;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvClinicalBc;

  @NonNull
  public final TextView tvClinicalEdit;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvMedicalTitle;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields it tracks.
   * The view parameters follow the alphabetical order of the fields, not their order in the
   * layout, so a subclass must pass its views in exactly this sequence or the casts will put the
   * wrong views in fields of the same type.
   */
  protected ActivityMedicalNoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, TextView edClinicalBc, CircleImageView imDocHead, ImageView imTakePhoto,
      LinearLayout llPhoto, RelativeLayout mineTitle, RelativeLayout rlMedicalBc,
      RelativeLayout rlMedicalPhoto, RecyclerView rlvMedical, RecyclerView rlvPhoto,
      TextView titleText, TextView tvClinicalBc, TextView tvClinicalEdit, TextView tvDocName,
      TextView tvMedicalTitle, TextView tvPatientInfo, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edClinicalBc = edClinicalBc;
    this.imDocHead = imDocHead;
    this.imTakePhoto = imTakePhoto;
    this.llPhoto = llPhoto;
    this.mineTitle = mineTitle;
    this.rlMedicalBc = rlMedicalBc;
    this.rlMedicalPhoto = rlMedicalPhoto;
    this.rlvMedical = rlvMedical;
    this.rlvPhoto = rlvPhoto;
    this.titleText = titleText;
    this.tvClinicalBc = tvClinicalBc;
    this.tvClinicalEdit = tvClinicalEdit;
    this.tvDocName = tvDocName;
    this.tvMedicalTitle = tvMedicalTitle;
    this.tvPatientInfo = tvPatientInfo;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * With attachToRoot false the inflated tree only takes layout params from root and is not added
   * to it; with true it is added. root may be null, in which case no params are applied.
   */
  @NonNull
  public static ActivityMedicalNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed unchanged to inflateInternal, and the annotation allows it to be null.
   */
  @NonNull
  @Deprecated
  public static ActivityMedicalNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalNoteDetailBinding>inflateInternal(inflater, R.layout.activity_medical_note_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned tree has no parent layout
   * params until the caller adds it to a container.
   */
  @NonNull
  public static ActivityMedicalNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalNoteDetailBinding>inflateInternal(inflater, R.layout.activity_medical_note_detail, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating one; view is expected to be the root of
   * activity_medical_note_detail, because the lookup below is keyed by that layout id.
   */
  public static ActivityMedicalNoteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalNoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding built for the given layout id; the cast narrows
    // it to this type.
    return (ActivityMedicalNoteDetailBinding)bind(component, view, R.layout.activity_medical_note_detail);
  }
}
