/*
 * Exposes the views of the activity_new_version layout as final fields on a ViewDataBinding: a
 * LinearLayout that holds a Banner and its CircleIndicator. Every factory method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_new_version. A subclass then
 * fills the fields from the views found in the inflated tree.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;
import com.youth.banner.Banner;

public abstract class ActivityNewVersionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Banner bnVersion;

  @NonNull
  public final com.youth.banner.indicator.CircleIndicator indicator;

  /**
   * Stores the views that the subclass has already located, once. _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected ActivityNewVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, Banner bnVersion, com.youth.banner.indicator.CircleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.bnVersion = bnVersion;
    this.indicator = indicator;
  }

  @NonNull
  public static ActivityNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The four-argument overload does
    // the actual inflation into the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewVersionBinding>inflateInternal(inflater, R.layout.activity_new_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload below inflates with a null root and attachToRoot false.
    // The view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewVersionBinding>inflateInternal(inflater, R.layout.activity_new_version, null, false, component);
  }

  public static ActivityNewVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_new_version layout. The base result is
    // cast to this type.
    return (ActivityNewVersionBinding)bind(component, view, R.layout.activity_new_version);
  }
}
