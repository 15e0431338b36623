/*
 * Holds typed references to three views of the fragment_my_coupon_package layout: a plain View, a
 * SmartRefreshLayout and a RecyclerView. An instance comes either from an inflate overload, which
 * builds the view tree, or from bind, which wraps a tree that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component to the fuller overload, so
 * both routes end in the library's inflateInternal or bind with this layout's id.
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

public abstract class FragmentMyCouponPackageBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set only in the constructor, so each one keeps pointing at
   * the same view for the life of the binding.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvCoupon;

  /**
   * The views arrive already resolved from the inflated tree, and the local field count goes
   * straight to ViewDataBinding.
   */
  protected FragmentMyCouponPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View noData, SmartRefreshLayout refresh, RecyclerView rlvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.refresh = refresh;
    this.rlvCoupon = rlvCoupon;
  }

  @NonNull
  public static FragmentMyCouponPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach inflateInternal unchanged, with the same meaning they have for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCouponPackageBinding>inflateInternal(inflater, R.layout.fragment_my_coupon_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCouponPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentMyCouponPackageBinding>inflateInternal(inflater, R.layout.fragment_my_coupon_package, null, false, component);
  }

  public static FragmentMyCouponPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCouponPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_my_coupon_package tree, because the cast depends on the
    // library choosing the binding from that layout id.
    return (FragmentMyCouponPackageBinding)bind(component, view, R.layout.fragment_my_coupon_package);
  }
}
