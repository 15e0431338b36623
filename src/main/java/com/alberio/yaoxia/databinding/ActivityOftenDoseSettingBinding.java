/*
 * Exposes the nine id-bearing views of activity_often_dose_setting as final fields of a
 * ViewDataBinding. They are an ImageView, three LinearLayouts, a RecyclerView, a Switch and three
 * TextViews. Callers get an instance from inflate or bind, and each path ends in inflateInternal
 * or bind with R.layout.activity_often_dose_setting. A subclass supplies the views in constructor
 * order.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;

public abstract class ActivityOftenDoseSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEdit;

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
   * Parameter order must match the subclass casts, which pass bindings[1] through bindings[9] in
   * this sequence. Swapping a pair of same-typed LinearLayouts or TextViews would still compile
   * but bind the wrong views.
   */
  protected ActivityOftenDoseSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imDelete, LinearLayout llContent, LinearLayout llEdit, LinearLayout llLookSample, RecyclerView rlvDrug, Switch swOpen, TextView tvNoData, TextView tvOpen, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imDelete = imDelete;
    this.llContent = llContent;
    this.llEdit = llEdit;
    this.llLookSample = llLookSample;
    this.rlvDrug = rlvDrug;
    this.swOpen = swOpen;
    this.tvNoData = tvNoData;
    this.tvOpen = tvOpen;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityOftenDoseSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The four-argument form performs the inflation into the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOftenDoseSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOftenDoseSettingBinding>inflateInternal(inflater, R.layout.activity_often_dose_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOftenDoseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOftenDoseSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not yet added
    // anywhere.
    return ViewDataBinding.<ActivityOftenDoseSettingBinding>inflateInternal(inflater, R.layout.activity_often_dose_setting, null, false, component);
  }

  public static ActivityOftenDoseSettingBinding bind(@NonNull View view) {
    // Binds to an already inflated view, which must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOftenDoseSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOftenDoseSettingBinding)bind(component, view, R.layout.activity_often_dose_setting);
  }
}
