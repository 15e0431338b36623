/*
 * Holds typed references for the dialog_agrt_confirm layout: a LinearLayout named llReplace and
 * two TextViews named no and yes. The inflate overloads build the views and the binding together,
 * and bind wraps an existing tree. All of them reach ViewDataBinding with
 * R.layout.dialog_agrt_confirm, which fills the fields through the protected constructor. Each
 * overload without a component uses the default component.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogAgrtConfirmBinding extends ViewDataBinding {
  /**
   * llReplace is typed as a LinearLayout, so children can be added or removed through the
   * ViewGroup API.
   */
  @NonNull
  public final LinearLayout llReplace;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  protected DialogAgrtConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llReplace, TextView no, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReplace = llReplace;
    this.no = no;
    this.yes = yes;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogAgrtConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgrtConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgrtConfirmBinding>inflateInternal(inflater, R.layout.dialog_agrt_confirm, root, attachToRoot, component);
  }

  /**
   * Null parent and false, so the root arrives unattached.
   */
  @NonNull
  public static DialogAgrtConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgrtConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAgrtConfirmBinding>inflateInternal(inflater, R.layout.dialog_agrt_confirm, null, false, component);
  }

  /**
   * The default component is applied; the view must be this layout's root.
   */
  public static DialogAgrtConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgrtConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAgrtConfirmBinding)bind(component, view, R.layout.dialog_agrt_confirm);
  }
}
