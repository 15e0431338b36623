/*
 * Exposes the five id-carrying views of activity_available_coupon_list as final fields and
 * provides static factories that inflate that layout or bind an existing tree from it. Overloads
 * without a component pass DataBindingUtil's default. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_available_coupon_list. A subclass supplies the located views through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

/**
 * Abstract, so instances come only from the static factories below.
 */
public abstract class ActivityAvailableCouponListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCouponMall;

  /**
   * Typed as the app's EmptyView widget, so the view at this id must be that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvCoupon;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Sets each final field once; _localFieldCount tells ViewDataBinding how many observed fields to
   * track.
   */
  protected ActivityAvailableCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCouponMall, EmptyView noData,
      SmartRefreshLayout refreshView, RecyclerView rlvCoupon, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCouponMall = llCouponMall;
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvCoupon = rlvCoupon;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityAvailableCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvailableCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityAvailableCouponListBinding>inflateInternal(inflater, R.layout.activity_available_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvailableCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvailableCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityAvailableCouponListBinding>inflateInternal(inflater, R.layout.activity_available_coupon_list, null, false, component);
  }

  public static ActivityAvailableCouponListBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvailableCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding, and the cast narrows the ViewDataBinding result to this
    // type.
    return (ActivityAvailableCouponListBinding)bind(component, view, R.layout.activity_available_coupon_list);
  }
}
