/*
 * Declares typed fields for a ProgressBar and three TextViews of the dialog_download_update
 * layout, with static factories that produce a binding for it. This abstract type owns the fields
 * and factory methods. DialogDownloadUpdateBindingImpl is a subclass that locates the views and
 * passes them into the protected constructor. inflate creates a new view tree from the layout,
 * while bind attaches to a tree that was already inflated. Overloads lacking a component argument
 * supply DataBindingUtil's default one.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogDownloadUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar barPlan;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvSumPlan;

  /**
   * Subclasses must follow this parameter order (barPlan, tvBackground, tvPlan, tvSumPlan). The
   * Impl passes its slot 4 view second, not fourth.
   */
  protected DialogDownloadUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar barPlan, TextView tvBackground, TextView tvPlan, TextView tvSumPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barPlan = barPlan;
    this.tvBackground = tvBackground;
    this.tvPlan = tvPlan;
    this.tvSumPlan = tvSumPlan;
  }

  @NonNull
  public static DialogDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False with a non-null root only borrows
    // root's layout parameters.
    return ViewDataBinding.<DialogDownloadUpdateBinding>inflateInternal(inflater, R.layout.dialog_download_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadUpdateBinding>inflateInternal(inflater, R.layout.dialog_download_update, null, false, component);
  }

  public static DialogDownloadUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDownloadUpdateBinding)bind(component, view, R.layout.dialog_download_update);
  }
}
