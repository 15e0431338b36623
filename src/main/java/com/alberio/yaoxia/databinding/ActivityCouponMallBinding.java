/*
 * Gives typed, final references to the four identified views of the coupon mall layout, plus
 * static factories that create the binding. Each inflate or bind overload without a component
 * argument passes DataBindingUtil's default component to the matching overload that takes one.
 * Those overloads give R.layout.activity_coupon_mall to ViewDataBinding's inflateInternal or bind.
 * Views reach the fields only through the protected constructor, so callers read tvPoints or
 * rlvCoupon directly rather than searching by id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class ActivityCouponMallBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvCoupon;

  @NonNull
  public final TextView tvPoints;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. ActivityCouponMallBindingImpl passes 0
   * because this layout observes no fields.
   */
  protected ActivityCouponMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView noData, SmartRefreshLayout refreshView, RecyclerView rlvCoupon,
      TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvCoupon = rlvCoupon;
    this.tvPoints = tvPoints;
  }

  /**
   * With a non-null root and attachToRoot true, LayoutInflater adds the inflated layout to root.
   * Otherwise root only supplies layout parameters for the layout's top-level view.
   */
  @NonNull
  public static ActivityCouponMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponMallBinding>inflateInternal(inflater, R.layout.activity_coupon_mall, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attachment, so the layout_ attributes on the layout's root element
   * are not turned into layout parameters.
   */
  @NonNull
  public static ActivityCouponMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponMallBinding>inflateInternal(inflater, R.layout.activity_coupon_mall, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating. The view must be the root of an
   * activity_coupon_mall layout, because that layout id is fixed in the call.
   */
  public static ActivityCouponMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponMallBinding)bind(component, view, R.layout.activity_coupon_mall);
  }
}
