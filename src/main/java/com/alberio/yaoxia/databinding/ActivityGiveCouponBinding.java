/*
 * Gives typed access to five views of the activity_give_coupon layout: a LinearLayout, an
 * EmptyView, a SmartRefreshLayout, a RecyclerView and a TextView. Every static inflate and bind
 * method resolves through ViewDataBinding with R.layout.activity_give_coupon and returns the
 * concrete subclass. The overloads that take no component pass the default one from
 * DataBindingUtil.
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
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGiveCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCouponMall;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvCoupon;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parameter order is fixed: the subclass passes bindings[1] through bindings[5] in exactly
   * this sequence, and each final field is assigned only here.
   */
  protected ActivityGiveCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCouponMall, EmptyView noData, SmartRefreshLayout refreshView, RecyclerView rlvCoupon, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCouponMall = llCouponMall;
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvCoupon = rlvCoupon;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityGiveCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so the result is the same as calling the deprecated overload
    // with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiveCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiveCouponBinding>inflateInternal(inflater, R.layout.activity_give_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiveCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: layout parameters on the root element are not resolved against any
    // container, and the root is not attached.
    return ViewDataBinding.<ActivityGiveCouponBinding>inflateInternal(inflater, R.layout.activity_give_coupon, null, false, component);
  }

  public static ActivityGiveCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiveCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from activity_give_coupon; the cast fails for a
    // view from another layout.
    return (ActivityGiveCouponBinding)bind(component, view, R.layout.activity_give_coupon);
  }
}
