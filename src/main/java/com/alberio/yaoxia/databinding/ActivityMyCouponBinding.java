/*
 * Holds typed references to the views of the activity_my_coupon layout: a title bar, a
 * SmartRefreshLayout around a coupon RecyclerView, and a no-data panel with an image. The static
 * factories route to ViewDataBinding, either inflating this layout id or binding an existing view.
 * The default component is used when none is given. The subclass fills the final fields once
 * through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alberio.yaoxia.R;

public abstract class ActivityMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RecyclerView rlvCoupon;

  @NonNull
  public final SmartRefreshLayout slFresh;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Eight views are expected, in this exact order, after the base arguments. The subclass must
   * supply them in the same order, or the fields will hold the wrong widgets.
   */
  protected ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, ImageView img, LinearLayout llNoData, RelativeLayout mineTitle,
      RecyclerView rlvCoupon, SmartRefreshLayout slFresh, TextView titleText,
      TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.img = img;
    this.llNoData = llNoData;
    this.mineTitle = mineTitle;
    this.rlvCoupon = rlvCoupon;
    this.slFresh = slFresh;
    this.titleText = titleText;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Forwards with DataBindingUtil's default component. attachToRoot true adds the layout to root;
   * false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root has no parent and no
   * parent-derived layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
  }

  /**
   * Reuses a view tree already inflated from activity_my_coupon instead of creating one, using the
   * default component.
   */
  public static ActivityMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base binding type for the activity_my_coupon layout id.
   */
  @Deprecated
  public static ActivityMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
  }
}
