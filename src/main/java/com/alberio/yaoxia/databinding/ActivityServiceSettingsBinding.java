/*
 * Holds final, non-null references to the views of the activity_service_settings layout and offers
 * static factories that inflate that layout or attach to an existing view, returning the binding
 * as this type. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. Each view field is set once in the protected
 * constructor, so callers read switches, rows and labels straight from the binding rather than
 * finding them by id.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Abstract, so every instance is a subclass that must supply each view through the protected
 * constructor below.
 */
public abstract class ActivityServiceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imYoujian1;

  @NonNull
  public final ImageView imYoujian2;

  @NonNull
  public final ImageView imYoujian3;

  @NonNull
  public final ImageView imYoujian4;

  @NonNull
  public final LinearLayout llWelcomeContent;

  @NonNull
  public final RelativeLayout rlConsultSetting;

  @NonNull
  public final RelativeLayout rlFreeDiagnose;

  @NonNull
  public final RelativeLayout rlPrescriptionSetting;

  @NonNull
  public final RelativeLayout rlRpSetting;

  @NonNull
  public final Switch swOnline;

  @NonNull
  public final Switch swProviderActivity;

  @NonNull
  public final Switch swServiceHospital;

  @NonNull
  public final Switch swServiceNum;

  @NonNull
  public final Switch swShopShareOnline;

  @NonNull
  public final Switch swWelcome;

  @NonNull
  public final TextView tvConsultSetting;

  @NonNull
  public final TextView tvFreeSetting;

  @NonNull
  public final TextView tvOnlineSetting;

  @NonNull
  public final TextView tvPrescriptionSetting;

  @NonNull
  public final TextView tvProviderActivitySetting;

  @NonNull
  public final TextView tvRpSetting;

  @NonNull
  public final TextView tvServiceHospitalSetting;

  @NonNull
  public final TextView tvServiceNumSetting;

  @NonNull
  public final TextView tvShopShareSetting;

  @NonNull
  public final TextView tvWelcomeContent;

  @NonNull
  public final TextView tvWelcomeEdit;

  @NonNull
  public final TextView tvWelcomeSetting;

  /**
   * Parameters follow the fields' alphabetical order. Many share a type such as Switch or
   * TextView, so a subclass that passes two in the wrong order still compiles but binds the wrong
   * view to the field.
   */
  protected ActivityServiceSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imYoujian1, ImageView imYoujian2, ImageView imYoujian3,
      ImageView imYoujian4, LinearLayout llWelcomeContent, RelativeLayout rlConsultSetting,
      RelativeLayout rlFreeDiagnose, RelativeLayout rlPrescriptionSetting,
      RelativeLayout rlRpSetting, Switch swOnline, Switch swProviderActivity,
      Switch swServiceHospital, Switch swServiceNum, Switch swShopShareOnline, Switch swWelcome,
      TextView tvConsultSetting, TextView tvFreeSetting, TextView tvOnlineSetting,
      TextView tvPrescriptionSetting, TextView tvProviderActivitySetting, TextView tvRpSetting,
      TextView tvServiceHospitalSetting, TextView tvServiceNumSetting,
      TextView tvShopShareSetting, TextView tvWelcomeContent, TextView tvWelcomeEdit,
      TextView tvWelcomeSetting) {
    // _localFieldCount goes to ViewDataBinding unchanged, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imYoujian1 = imYoujian1;
    this.imYoujian2 = imYoujian2;
    this.imYoujian3 = imYoujian3;
    this.imYoujian4 = imYoujian4;
    this.llWelcomeContent = llWelcomeContent;
    this.rlConsultSetting = rlConsultSetting;
    this.rlFreeDiagnose = rlFreeDiagnose;
    this.rlPrescriptionSetting = rlPrescriptionSetting;
    this.rlRpSetting = rlRpSetting;
    this.swOnline = swOnline;
    this.swProviderActivity = swProviderActivity;
    this.swServiceHospital = swServiceHospital;
    this.swServiceNum = swServiceNum;
    this.swShopShareOnline = swShopShareOnline;
    this.swWelcome = swWelcome;
    this.tvConsultSetting = tvConsultSetting;
    this.tvFreeSetting = tvFreeSetting;
    this.tvOnlineSetting = tvOnlineSetting;
    this.tvPrescriptionSetting = tvPrescriptionSetting;
    this.tvProviderActivitySetting = tvProviderActivitySetting;
    this.tvRpSetting = tvRpSetting;
    this.tvServiceHospitalSetting = tvServiceHospitalSetting;
    this.tvServiceNumSetting = tvServiceNumSetting;
    this.tvShopShareSetting = tvShopShareSetting;
    this.tvWelcomeContent = tvWelcomeContent;
    this.tvWelcomeEdit = tvWelcomeEdit;
    this.tvWelcomeSetting = tvWelcomeSetting;
  }

  /**
   * Inflates with no parent and without attaching, so layout params on the layout's root are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityServiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null root and attachToRoot false; inflating into a parent needs the four-argument
    // overload.
    return ViewDataBinding.<ActivityServiceSettingsBinding>inflateInternal(inflater, R.layout.activity_service_settings, null, false, component);
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceSettingsBinding>inflateInternal(inflater, R.layout.activity_service_settings, root, attachToRoot, component);
  }

  /**
   * Wraps the root view of an already inflated activity_service_settings layout; no new views are
   * inflated.
   */
  @NonNull
  public static ActivityServiceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id but returns a ViewDataBinding, so the
    // result is cast to this type.
    return (ActivityServiceSettingsBinding)bind(component, view, R.layout.activity_service_settings);
  }
}
