/*
 * Gives typed access to the twelve views of the item_available_coupon layout through public final
 * fields, and creates instances either by inflating that layout or by binding a view that has
 * already been inflated. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_available_coupon.
 * Those library calls build the concrete binding. The protected constructor passes the component,
 * root and observed-field count to ViewDataBinding, then keeps the view references it is given.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ItemAvailableCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imChecked;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponExpired;

  @NonNull
  public final TextView tvCouponLimit;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponMoneyFh;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvPatientOnly;

  /**
   * Each view argument is stored unchanged. Three parameters are LinearLayout and seven are
   * TextView, so a caller that swaps two of the same type still compiles, but the fields then
   * point at the wrong views.
   */
  protected ItemAvailableCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imChecked, LinearLayout llContent, LinearLayout llLeft, LinearLayout llRight,
      RelativeLayout rlContent, TextView tvCouponDesc, TextView tvCouponExpired,
      TextView tvCouponLimit, TextView tvCouponMoney, TextView tvCouponMoneyFh,
      TextView tvCouponName, TextView tvPatientOnly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imChecked = imChecked;
    this.llContent = llContent;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlContent = rlContent;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponExpired = tvCouponExpired;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponMoneyFh = tvCouponMoneyFh;
    this.tvCouponName = tvCouponName;
    this.tvPatientOnly = tvPatientOnly;
  }

  @NonNull
  public static ItemAvailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters. List items given to an adapter are normally inflated with false.
    return ViewDataBinding.<ItemAvailableCouponBinding>inflateInternal(inflater, R.layout.item_available_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemAvailableCouponBinding>inflateInternal(inflater, R.layout.item_available_coupon, null, false, component);
  }

  public static ItemAvailableCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_available_coupon, so the view passed in should be the
    // root of that layout. The cast narrows the general ViewDataBinding result to this type.
    return (ItemAvailableCouponBinding)bind(component, view, R.layout.item_available_coupon);
  }
}
