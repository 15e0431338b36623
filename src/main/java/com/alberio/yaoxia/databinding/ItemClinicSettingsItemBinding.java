/*
 * Wraps the item_clinic_settings_item layout with typed references to its two TextViews, tvDate
 * and tvNum. Static factories either inflate that layout or bind an existing root view, and all of
 * them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.item_clinic_settings_item.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ItemClinicSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  /**
   * Both views are TextView, so swapping the two arguments would compile but leave tvDate holding
   * the number view.
   */
  protected ItemClinicSettingsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDate, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemClinicSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters, as an adapter requires.
    return ViewDataBinding.<ItemClinicSettingsItemBinding>inflateInternal(inflater, R.layout.item_clinic_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view keeps its own layout parameters only.
    return ViewDataBinding.<ItemClinicSettingsItemBinding>inflateInternal(inflater, R.layout.item_clinic_settings_item, null, false, component);
  }

  public static ItemClinicSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_clinic_settings_item, so the view should be that
    // layout's root before the result is cast to this type.
    return (ItemClinicSettingsItemBinding)bind(component, view, R.layout.item_clinic_settings_item);
  }
}
