/*
 * Holds the five id-bearing views of activity_all_coupon_list, among them a SlidingTabLayout2 tab
 * strip and a ViewPager2, as final fields set once by the protected constructor. The inflate
 * overloads build the tree from R.layout.activity_all_coupon_list, and bind wraps a tree that
 * already exists. The forms without a component forward DataBindingUtil's default component, so
 * both routes share one layout id.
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
import androidx.viewpager2.widget.ViewPager2;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.flyco.SlidingTabLayout2;

public abstract class ActivityAllCouponListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCouponMall;

  @NonNull
  public final SlidingTabLayout2 tbCoupon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final ViewPager2 vpCoupon;

  /**
   * Fields are taken positionally: llCouponMall, tbCoupon, tvConfirm, tvTitleRight, vpCoupon.
   */
  protected ActivityAllCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCouponMall, SlidingTabLayout2 tbCoupon, TextView tvConfirm, TextView tvTitleRight, ViewPager2 vpCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCouponMall = llCouponMall;
    this.tbCoupon = tbCoupon;
    this.tvConfirm = tvConfirm;
    this.tvTitleRight = tvTitleRight;
    this.vpCoupon = vpCoupon;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root, which may be null,
   * only provides layout parameters.
   */
  @NonNull
  public static ActivityAllCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCouponListBinding>inflateInternal(inflater, R.layout.activity_all_coupon_list, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent and no attachment.
   */
  @NonNull
  public static ActivityAllCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCouponListBinding>inflateInternal(inflater, R.layout.activity_all_coupon_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_all_coupon_list; nothing new is inflated.
   */
  public static ActivityAllCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the overload the one-argument bind delegates to, and it casts the result to this type.
   */
  @Deprecated
  public static ActivityAllCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllCouponListBinding)bind(component, view, R.layout.activity_all_coupon_list);
  }
}
