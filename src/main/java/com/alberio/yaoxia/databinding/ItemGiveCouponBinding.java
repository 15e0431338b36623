/*
 * Gives typed access to the views of the item_give_coupon layout, and either inflates that layout
 * or attaches to a copy of it that is already inflated. Each overload that takes no component
 * fetches DataBindingUtil's default component and passes it to the matching overload that does
 * take one. Those overloads hand R.layout.item_give_coupon to ViewDataBinding, which builds the
 * instance. The nine view references are final and set once by the constructor, so a caller can
 * read them as soon as inflate or bind returns.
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

public abstract class ItemGiveCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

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

  /**
   * Passes the binding component, the root view and the local field count to ViewDataBinding
   * before storing the views. The count is how many observable fields the base class tracks. The
   * views arrive already found in the inflated tree, so the constructor only keeps them.
   */
  protected ItemGiveCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, LinearLayout llLeft, LinearLayout llRight, TextView tvCouponDesc,
      TextView tvCouponExpired, TextView tvCouponLimit, TextView tvCouponMoney,
      TextView tvCouponMoneyFh, TextView tvCouponName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponExpired = tvCouponExpired;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponMoneyFh = tvCouponMoneyFh;
    this.tvCouponName = tvCouponName;
  }

  @NonNull
  public static ItemGiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, or
    // null if nothing was set, and inflation goes ahead either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters for it. A null root leaves the view without parent layout parameters.
    return ViewDataBinding.<ItemGiveCouponBinding>inflateInternal(inflater, R.layout.item_give_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiveCouponBinding>inflateInternal(inflater, R.layout.item_give_coupon, null, false, component);
  }

  @NonNull
  public static ItemGiveCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiveCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_give_coupon layout. The base method returns
    // a general ViewDataBinding, so the result is cast back to this type.
    return (ItemGiveCouponBinding)bind(component, view, R.layout.item_give_coupon);
  }
}
