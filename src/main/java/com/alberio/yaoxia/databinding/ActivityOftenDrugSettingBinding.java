/*
 * Exposes the seven id-bearing views of activity_often_drug_setting as final fields of a
 * ViewDataBinding. They are two LinearLayouts, a RecyclerView, a Switch and three TextViews. The
 * inflate and bind factories all route to inflateInternal or bind with
 * R.layout.activity_often_drug_setting. A subclass provides the views to the constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;

public abstract class ActivityOftenDrugSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLookSample;

  @NonNull
  public final RecyclerView rlvDrug;

  @NonNull
  public final Switch swOpen;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSave;

  /**
   * Views arrive in the order the subclass casts bindings[1] to bindings[7]. Three TextViews share
   * a type, so reordering these parameters would still compile yet bind the wrong text views.
   */
  protected ActivityOftenDrugSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, LinearLayout llLookSample, RecyclerView rlvDrug, Switch swOpen, TextView tvNoData, TextView tvOpen, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llLookSample = llLookSample;
    this.rlvDrug = rlvDrug;
    this.swOpen = swOpen;
    this.tvNoData = tvNoData;
    this.tvOpen = tvOpen;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityOftenDrugSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which inflates into
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOftenDrugSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOftenDrugSettingBinding>inflateInternal(inflater, R.layout.activity_often_drug_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOftenDrugSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOftenDrugSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back detached from any
    // hierarchy.
    return ViewDataBinding.<ActivityOftenDrugSettingBinding>inflateInternal(inflater, R.layout.activity_often_drug_setting, null, false, component);
  }

  public static ActivityOftenDrugSettingBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOftenDrugSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOftenDrugSettingBinding)bind(component, view, R.layout.activity_often_drug_setting);
  }
}
