/*
 * Holds typed references to the seven views of the dialog_coupon_exchange layout: one EditText and
 * six TextViews. Static factories either inflate R.layout.dialog_coupon_exchange or bind an
 * existing view, defaulting to DataBindingUtil's component. All of them go through
 * ViewDataBinding, which returns the concrete binding. That concrete binding maps the tree and
 * calls the constructor here with the views in field order.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogCouponExchangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView tvDocPoints;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZd;

  @NonNull
  public final TextView tvZs;

  /**
   * Parameter order must match the casts the subclass applies to its bindings array. Otherwise a
   * field could hold the wrong view or a cast could fail.
   */
  protected DialogCouponExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, TextView tvDocPoints, TextView tvExchange, TextView tvTipTitle,
      TextView tvUnit, TextView tvZd, TextView tvZs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.tvDocPoints = tvDocPoints;
    this.tvExchange = tvExchange;
    this.tvTipTitle = tvTipTitle;
    this.tvUnit = tvUnit;
    this.tvZd = tvZd;
    this.tvZs = tvZs;
  }

  @NonNull
  public static DialogCouponExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root becomes the parent only when attachToRoot is true. Otherwise it only shapes the layout
    // params.
    return ViewDataBinding.<DialogCouponExchangeBinding>inflateInternal(inflater, R.layout.dialog_coupon_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root view to the dialog.
    return ViewDataBinding.<DialogCouponExchangeBinding>inflateInternal(inflater, R.layout.dialog_coupon_exchange, null, false, component);
  }

  public static DialogCouponExchangeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the view and casts it to this type.
    return (DialogCouponExchangeBinding)bind(component, view, R.layout.dialog_coupon_exchange);
  }
}
