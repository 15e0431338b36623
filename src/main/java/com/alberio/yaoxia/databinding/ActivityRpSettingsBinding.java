/*
 * Holds typed references to the views of the activity_rp_settings layout, one final field per view
 * with an id, so screen code reaches its rows, switches and labels without findViewById. Instances
 * come only from the static inflate and bind methods, which hand the layout id to ViewDataBinding.
 * The library then builds the concrete subclass, whose constructor passes each located view into
 * the protected constructor here. Overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

/**
 * Abstract because locating the views and running the binding pass happen in a subclass; this type
 * fixes only the field set and the entry points.
 */
public abstract class ActivityRpSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llZlfy;

  @NonNull
  public final RelativeLayout rlCyjl;

  @NonNull
  public final RelativeLayout rlCyy;

  @NonNull
  public final RelativeLayout rlDoctorAdvice;

  @NonNull
  public final RelativeLayout rlFoldConsultationFee;

  @NonNull
  public final RelativeLayout rlHideFees;

  @NonNull
  public final RelativeLayout rlKlPharmacyDefault;

  @NonNull
  public final RelativeLayout rlKljHs;

  @NonNull
  public final RelativeLayout rlPharmacyNotes;

  @NonNull
  public final RelativeLayout rlPrescriptionFees;

  @NonNull
  public final RelativeLayout rlQuiz;

  @NonNull
  public final RelativeLayout rlRujian;

  @NonNull
  public final RelativeLayout rlYpPharmacyDefault;

  /**
   * The six Switch fields are on/off controls; nothing in this class reads or writes their checked
   * state.
   */
  @NonNull
  public final Switch swFoldConsultationFee;

  @NonNull
  public final Switch swHiddenExceptionPromptTips;

  @NonNull
  public final Switch swHiddenFees;

  @NonNull
  public final Switch swHiddenIntelligenceReviewTips;

  @NonNull
  public final Switch swHiddenQa;

  @NonNull
  public final Switch swRpDraft;

  @NonNull
  public final TextView tvCyjl;

  @NonNull
  public final TextView tvCyy;

  @NonNull
  public final TextView tvExceptionPromptTipsTitle;

  @NonNull
  public final TextView tvGiveQuizNum;

  @NonNull
  public final TextView tvIntelligenceReviewTipsTitle;

  @NonNull
  public final TextView tvKlPharmacyDefault;

  @NonNull
  public final TextView tvKljHs;

  @NonNull
  public final TextView tvKljHsTitle;

  @NonNull
  public final TextView tvPrescriptionFees;

  @NonNull
  public final TextView tvYpPharmacyDefault;

  /**
   * Parameters follow field names in alphabetical order, not the order of views in the layout, and
   * a subclass must pass views in exactly this order. Swapping two of the same type, such as
   * tvCyjl and tvCyy, still compiles but binds the wrong view. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityRpSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llZlfy, RelativeLayout rlCyjl, RelativeLayout rlCyy,
      RelativeLayout rlDoctorAdvice, RelativeLayout rlFoldConsultationFee,
      RelativeLayout rlHideFees, RelativeLayout rlKlPharmacyDefault, RelativeLayout rlKljHs,
      RelativeLayout rlPharmacyNotes, RelativeLayout rlPrescriptionFees, RelativeLayout rlQuiz,
      RelativeLayout rlRujian, RelativeLayout rlYpPharmacyDefault, Switch swFoldConsultationFee,
      Switch swHiddenExceptionPromptTips, Switch swHiddenFees,
      Switch swHiddenIntelligenceReviewTips, Switch swHiddenQa, Switch swRpDraft, TextView tvCyjl,
      TextView tvCyy, TextView tvExceptionPromptTipsTitle, TextView tvGiveQuizNum,
      TextView tvIntelligenceReviewTipsTitle, TextView tvKlPharmacyDefault, TextView tvKljHs,
      TextView tvKljHsTitle, TextView tvPrescriptionFees, TextView tvYpPharmacyDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llZlfy = llZlfy;
    this.rlCyjl = rlCyjl;
    this.rlCyy = rlCyy;
    this.rlDoctorAdvice = rlDoctorAdvice;
    this.rlFoldConsultationFee = rlFoldConsultationFee;
    this.rlHideFees = rlHideFees;
    this.rlKlPharmacyDefault = rlKlPharmacyDefault;
    this.rlKljHs = rlKljHs;
    this.rlPharmacyNotes = rlPharmacyNotes;
    this.rlPrescriptionFees = rlPrescriptionFees;
    this.rlQuiz = rlQuiz;
    this.rlRujian = rlRujian;
    this.rlYpPharmacyDefault = rlYpPharmacyDefault;
    this.swFoldConsultationFee = swFoldConsultationFee;
    this.swHiddenExceptionPromptTips = swHiddenExceptionPromptTips;
    this.swHiddenFees = swHiddenFees;
    this.swHiddenIntelligenceReviewTips = swHiddenIntelligenceReviewTips;
    this.swHiddenQa = swHiddenQa;
    this.swRpDraft = swRpDraft;
    this.tvCyjl = tvCyjl;
    this.tvCyy = tvCyy;
    this.tvExceptionPromptTipsTitle = tvExceptionPromptTipsTitle;
    this.tvGiveQuizNum = tvGiveQuizNum;
    this.tvIntelligenceReviewTipsTitle = tvIntelligenceReviewTipsTitle;
    this.tvKlPharmacyDefault = tvKlPharmacyDefault;
    this.tvKljHs = tvKljHs;
    this.tvKljHsTitle = tvKljHsTitle;
    this.tvPrescriptionFees = tvPrescriptionFees;
    this.tvYpPharmacyDefault = tvYpPharmacyDefault;
  }

  /**
   * A non-null parent lets LayoutInflater apply that parent's layout params to the inflated root;
   * attachToRoot decides whether the root is also added to the parent.
   */
  @NonNull
  public static ActivityRpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_rp_settings and returns the binding the library
    // builds for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityRpSettingsBinding>inflateInternal(inflater, R.layout.activity_rp_settings, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the root comes back detached, ready for example to pass
   * getRoot() to setContentView.
   */
  @NonNull
  public static ActivityRpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root's own layout width and height
    // params until the view is added somewhere.
    return ViewDataBinding.<ActivityRpSettingsBinding>inflateInternal(inflater, R.layout.activity_rp_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_rp_settings instead of inflating a new one.
   */
  public static ActivityRpSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRpSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_rp_settings, since the layout id passed is
    // always that one.
    return (ActivityRpSettingsBinding)bind(component, view, R.layout.activity_rp_settings);
  }
}
