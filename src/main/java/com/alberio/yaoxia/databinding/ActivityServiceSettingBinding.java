/*
 * Exposes typed, non-null references to the views of the activity_service_setting layout and
 * offers static factories that either inflate that layout or attach to a view that already exists.
 * Each inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The view fields are
 * assigned once in the protected constructor, so callers read them directly from the binding
 * instead of looking views up by id.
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
import com.alberio.yaoxia.widget.BrandTextView;

/**
 * Abstract, so every instance is a subclass that must hand all of its views to the protected
 * constructor below; the fields are final and stay fixed for the binding's lifetime.
 */
public abstract class ActivityServiceSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView isLineText;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RelativeLayout rlBeforeAfter;

  @NonNull
  public final RelativeLayout rlConsultDuration;

  @NonNull
  public final RelativeLayout rlCyjl;

  @NonNull
  public final RelativeLayout rlCyy;

  @NonNull
  public final RelativeLayout rlFollowVisit;

  @NonNull
  public final RelativeLayout rlFreeDiagnose;

  @NonNull
  public final RelativeLayout rlHideFees;

  @NonNull
  public final RelativeLayout rlKlPharmacyDefault;

  @NonNull
  public final RelativeLayout rlPrescriptionFees;

  @NonNull
  public final RelativeLayout rlQuiz;

  @NonNull
  public final RelativeLayout rlTelephone;

  @NonNull
  public final RelativeLayout rlTeletext;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlWelcome;

  @NonNull
  public final RelativeLayout rlYpPharmacyDefault;

  @NonNull
  public final Switch swHiddenFees;

  @NonNull
  public final Switch swIsLine;

  @NonNull
  public final Switch swIsRpDrugNum;

  @NonNull
  public final Switch swIsRpPrice;

  @NonNull
  public final Switch swRpDraft;

  /**
   * Typed as the app's BrandTextView rather than a plain TextView, so callers can use that class's
   * own members without a cast.
   */
  @NonNull
  public final BrandTextView textView12;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBeforeAfter;

  @NonNull
  public final TextView tvConsultDuration;

  @NonNull
  public final TextView tvCyjl;

  @NonNull
  public final TextView tvCyy;

  @NonNull
  public final TextView tvFollowReturnVisit;

  @NonNull
  public final TextView tvFreeDiagnose;

  @NonNull
  public final TextView tvGiveQuizNum;

  @NonNull
  public final TextView tvHiddenFees;

  @NonNull
  public final TextView tvIsLineState;

  @NonNull
  public final TextView tvIsRpDrugNum;

  @NonNull
  public final TextView tvIsRpPrice;

  @NonNull
  public final TextView tvKlPharmacyDefault;

  @NonNull
  public final TextView tvPrescriptionFees;

  @NonNull
  public final TextView tvRpDraftState;

  @NonNull
  public final TextView tvRpDrugSettingHint;

  @NonNull
  public final TextView tvRpPriceSettingHint;

  @NonNull
  public final TextView tvTelephoneConsult;

  @NonNull
  public final TextView tvTeletextConsult;

  @NonNull
  public final TextView tvVideoConsult;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvYpPharmacyDefault;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its table of
   * observed fields. The view arguments follow the fields' alphabetical order. Most of them share
   * a type such as RelativeLayout or TextView, so a subclass that swaps two of them still compiles
   * but wires the wrong view to the field.
   */
  protected ActivityServiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, TextView isLineText, RelativeLayout mineTitle,
      RelativeLayout rlBeforeAfter, RelativeLayout rlConsultDuration, RelativeLayout rlCyjl,
      RelativeLayout rlCyy, RelativeLayout rlFollowVisit, RelativeLayout rlFreeDiagnose,
      RelativeLayout rlHideFees, RelativeLayout rlKlPharmacyDefault,
      RelativeLayout rlPrescriptionFees, RelativeLayout rlQuiz, RelativeLayout rlTelephone,
      RelativeLayout rlTeletext, RelativeLayout rlVideo, RelativeLayout rlWelcome,
      RelativeLayout rlYpPharmacyDefault, Switch swHiddenFees, Switch swIsLine,
      Switch swIsRpDrugNum, Switch swIsRpPrice, Switch swRpDraft, BrandTextView textView12,
      TextView titleText, TextView tvBeforeAfter, TextView tvConsultDuration, TextView tvCyjl,
      TextView tvCyy, TextView tvFollowReturnVisit, TextView tvFreeDiagnose, TextView tvGiveQuizNum,
      TextView tvHiddenFees, TextView tvIsLineState, TextView tvIsRpDrugNum,
      TextView tvIsRpPrice, TextView tvKlPharmacyDefault, TextView tvPrescriptionFees,
      TextView tvRpDraftState, TextView tvRpDrugSettingHint, TextView tvRpPriceSettingHint,
      TextView tvTelephoneConsult, TextView tvTeletextConsult, TextView tvVideoConsult,
      TextView tvWelcome, TextView tvYpPharmacyDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.isLineText = isLineText;
    this.mineTitle = mineTitle;
    this.rlBeforeAfter = rlBeforeAfter;
    this.rlConsultDuration = rlConsultDuration;
    this.rlCyjl = rlCyjl;
    this.rlCyy = rlCyy;
    this.rlFollowVisit = rlFollowVisit;
    this.rlFreeDiagnose = rlFreeDiagnose;
    this.rlHideFees = rlHideFees;
    this.rlKlPharmacyDefault = rlKlPharmacyDefault;
    this.rlPrescriptionFees = rlPrescriptionFees;
    this.rlQuiz = rlQuiz;
    this.rlTelephone = rlTelephone;
    this.rlTeletext = rlTeletext;
    this.rlVideo = rlVideo;
    this.rlWelcome = rlWelcome;
    this.rlYpPharmacyDefault = rlYpPharmacyDefault;
    this.swHiddenFees = swHiddenFees;
    this.swIsLine = swIsLine;
    this.swIsRpDrugNum = swIsRpDrugNum;
    this.swIsRpPrice = swIsRpPrice;
    this.swRpDraft = swRpDraft;
    this.textView12 = textView12;
    this.titleText = titleText;
    this.tvBeforeAfter = tvBeforeAfter;
    this.tvConsultDuration = tvConsultDuration;
    this.tvCyjl = tvCyjl;
    this.tvCyy = tvCyy;
    this.tvFollowReturnVisit = tvFollowReturnVisit;
    this.tvFreeDiagnose = tvFreeDiagnose;
    this.tvGiveQuizNum = tvGiveQuizNum;
    this.tvHiddenFees = tvHiddenFees;
    this.tvIsLineState = tvIsLineState;
    this.tvIsRpDrugNum = tvIsRpDrugNum;
    this.tvIsRpPrice = tvIsRpPrice;
    this.tvKlPharmacyDefault = tvKlPharmacyDefault;
    this.tvPrescriptionFees = tvPrescriptionFees;
    this.tvRpDraftState = tvRpDraftState;
    this.tvRpDrugSettingHint = tvRpDrugSettingHint;
    this.tvRpPriceSettingHint = tvRpPriceSettingHint;
    this.tvTelephoneConsult = tvTelephoneConsult;
    this.tvTeletextConsult = tvTeletextConsult;
    this.tvVideoConsult = tvVideoConsult;
    this.tvWelcome = tvWelcome;
    this.tvYpPharmacyDefault = tvYpPharmacyDefault;
  }

  /**
   * Inflates with no parent and without attaching, so layout params declared on the layout's root
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is an untyped Object and is passed to inflateInternal unchanged, together with a
   * null root and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceSettingBinding>inflateInternal(inflater, R.layout.activity_service_setting, null, false, component);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params. The default component is fetched here, so this overload matches the deprecated
   * one given that component.
   */
  @NonNull
  public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceSettingBinding>inflateInternal(inflater, R.layout.activity_service_setting, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_service_setting instead of inflating new views;
   * the view passed should be that layout's root.
   */
  @NonNull
  public static ActivityServiceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id but returns a plain ViewDataBinding,
    // so the cast gives callers this type.
    return (ActivityServiceSettingBinding)bind(component, view, R.layout.activity_service_setting);
  }
}
