/*
 * Gives typed access to three views of the fragment_coupon layout: an EmptyView, a
 * SmartRefreshLayout and a RecyclerView, held in final fields that the protected constructor sets
 * once. An instance comes either from one of the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_coupon, or from bind, which wraps a
 * hierarchy that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the explicit-component forms.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView noData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rlvCoupon;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks; the view arguments are the instances found in the inflated hierarchy.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView noData, SmartRefreshLayout refreshView, RecyclerView rlvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refreshView = refreshView;
    this.rlvCoupon = rlvCoupon;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new root detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, so the cast holds only when view is a
    // fragment_coupon root.
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
