/*
 * Holds typed references to the views of the activity_my_coupon_package layout: a title bar with
 * back and title views, a CommonTabLayout, and a ViewPager2. Callers get an instance from the
 * static inflate or bind overloads, all of which reach ViewDataBinding with this layout id.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.alberio.yaoxia.R;

public abstract class ActivityMyCouponPackageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final CommonTabLayout tbCoupon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 vpCoupon;

  /**
   * Stores the five views that the concrete subclass passes in this order. The fields are final,
   * so the references stay fixed for the life of the binding.
   */
  protected ActivityMyCouponPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, RelativeLayout mineTitle, CommonTabLayout tbCoupon,
      TextView titleText, ViewPager2 vpCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.tbCoupon = tbCoupon;
    this.titleText = titleText;
    this.vpCoupon = vpCoupon;
  }

  /**
   * Uses the default component. When attachToRoot is true the layout joins root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyCouponPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCouponPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponPackageBinding>inflateInternal(inflater, R.layout.activity_my_coupon_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent (null, false), so the caller must attach the returned root to a
   * container.
   */
  @Deprecated
  @NonNull
  public static ActivityMyCouponPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponPackageBinding>inflateInternal(inflater, R.layout.activity_my_coupon_package, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_my_coupon_package instead of inflating again.
   */
  public static ActivityMyCouponPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the base binding result to this type for the activity_my_coupon_package layout id.
   */
  @Deprecated
  public static ActivityMyCouponPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyCouponPackageBinding)bind(component, view, R.layout.activity_my_coupon_package);
  }
}
