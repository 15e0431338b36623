/*
 * Binding type for activity_select_pharmacy_area, whose layout exposes no views by id, so the
 * class carries no view fields. Its inflate and bind factories only choose whether a new tree is
 * built or an existing one is attached before ViewDataBinding creates the concrete instance.
 * Callers reach the views only through getRoot.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class ActivitySelectPharmacyAreaBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through. With no views to store, the constructor has no
   * other work.
   */
  protected ActivitySelectPharmacyAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySelectPharmacyAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers of the three-argument form
    // never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPharmacyAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPharmacyAreaBinding>inflateInternal(inflater, R.layout.activity_select_pharmacy_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPharmacyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPharmacyAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the returned root for the caller to
    // place.
    return ViewDataBinding.<ActivitySelectPharmacyAreaBinding>inflateInternal(inflater, R.layout.activity_select_pharmacy_area, null, false, component);
  }

  public static ActivitySelectPharmacyAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPharmacyAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // activity_select_pharmacy_area, then casts it to this type.
    return (ActivitySelectPharmacyAreaBinding)bind(component, view, R.layout.activity_select_pharmacy_area);
  }
}
