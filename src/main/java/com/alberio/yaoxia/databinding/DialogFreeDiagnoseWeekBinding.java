/*
 * Binds a RecyclerView and two TextViews from the dialog_free_diagnose_week layout. The factory
 * methods form two chains. inflate with a parent ends in the four-argument form, inflate without
 * one ends in the two-argument form, and both call ViewDataBinding.inflateInternal with the same
 * layout id. bind wraps a tree inflated elsewhere. The default component is read from
 * DataBindingUtil on each call, not cached.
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

public abstract class DialogFreeDiagnoseWeekBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvWeek;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogFreeDiagnoseWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvWeek, TextView tvCancel, TextView tvConfirm) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvWeek = rlvWeek;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogFreeDiagnoseWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreeDiagnoseWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFreeDiagnoseWeekBinding>inflateInternal(inflater, R.layout.dialog_free_diagnose_week, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreeDiagnoseWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFreeDiagnoseWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFreeDiagnoseWeekBinding>inflateInternal(inflater, R.layout.dialog_free_diagnose_week, null, false, component);
  }

  public static DialogFreeDiagnoseWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreeDiagnoseWeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast from a general ViewDataBinding, so the view must come from
    // dialog_free_diagnose_week for the cast to hold.
    return (DialogFreeDiagnoseWeekBinding)bind(component, view, R.layout.dialog_free_diagnose_week);
  }
}
