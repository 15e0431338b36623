/*
 * Wraps the item_clinic_sitting layout, exposing a LinearLayout, itemLl, and a RecyclerView,
 * rlvItem. The static factories inflate the layout or bind an already inflated root, and every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_clinic_sitting. Those calls build the concrete binding that feeds the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class ItemClinicSittingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final RecyclerView rlvItem;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding, then stores both
   * views as given.
   */
  protected ItemClinicSittingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, RecyclerView rlvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.rlvItem = rlvItem;
  }

  @NonNull
  public static ItemClinicSittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicSittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. If it is false, root only
    // sets layout parameters.
    return ViewDataBinding.<ItemClinicSittingBinding>inflateInternal(inflater, R.layout.item_clinic_sitting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicSittingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicSittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means no parent layout parameters are applied.
    return ViewDataBinding.<ItemClinicSittingBinding>inflateInternal(inflater, R.layout.item_clinic_sitting, null, false, component);
  }

  public static ItemClinicSittingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicSittingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_clinic_sitting, so the view passed in should be that
    // layout's root. The cast narrows the general result to this type.
    return (ItemClinicSittingBinding)bind(component, view, R.layout.item_clinic_sitting);
  }
}
