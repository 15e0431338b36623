/*
 * Holds typed references to four TextViews of the dialog_coupon_tip layout and offers static ways
 * to obtain them. Each inflate overload either inflates that layout itself or forwards to the
 * overload that does. The overloads with no component argument fill one in from
 * DataBindingUtil.getDefaultComponent. bind wraps a view tree that already exists. The abstract
 * constructor only stores the views a subclass passes in, so callers read the public final fields
 * once an instance exists.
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

public abstract class DialogCouponTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView no;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView yes;

  protected DialogCouponTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView no, TextView tvTipContent, TextView tvTipTitle, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.no = no;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
    this.yes = yes;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static DialogCouponTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponTipBinding>inflateInternal(inflater, R.layout.dialog_coupon_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCouponTipBinding>inflateInternal(inflater, R.layout.dialog_coupon_tip, null, false, component);
  }

  public static DialogCouponTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_coupon_tip, which is why that layout id is
    // passed along with the view.
    return (DialogCouponTipBinding)bind(component, view, R.layout.dialog_coupon_tip);
  }
}
