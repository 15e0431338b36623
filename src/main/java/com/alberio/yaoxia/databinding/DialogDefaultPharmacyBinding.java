/*
 * Exposes a RecyclerView and two TextViews from the dialog_default_pharmacy layout as public final
 * fields. The four-argument inflate does the actual work through ViewDataBinding.inflateInternal.
 * The three-argument form feeds it the default component, and the one- and two-argument forms
 * inflate with no parent and no attachment. bind goes the other way: it takes an already inflated
 * view and returns the binding for it under the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class DialogDefaultPharmacyBinding extends ViewDataBinding {
  /**
   * The field only gives access to the list view; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rlvPharmacy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogDefaultPharmacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvPharmacy, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvPharmacy = rlvPharmacy;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogDefaultPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDefaultPharmacyBinding>inflateInternal(inflater, R.layout.dialog_default_pharmacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDefaultPharmacyBinding>inflateInternal(inflater, R.layout.dialog_default_pharmacy, null, false, component);
  }

  /**
   * Uses whatever component DataBindingUtil currently holds as its default, which is null when
   * none has been set.
   */
  public static DialogDefaultPharmacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultPharmacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDefaultPharmacyBinding)bind(component, view, R.layout.dialog_default_pharmacy);
  }
}
