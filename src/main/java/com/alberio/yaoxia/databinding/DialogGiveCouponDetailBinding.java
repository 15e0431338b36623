/*
 * Keeps typed references to an ImageView, two LinearLayouts and a RecyclerView from the
 * dialog_give_coupon_detail layout. The static inflate methods create a fresh tree from that
 * layout, and bind attaches to a tree that already exists. Every route supplies
 * R.layout.dialog_give_coupon_detail to ViewDataBinding. When no component is passed,
 * DataBindingUtil's default one is used. The protected constructor assigns each final field once
 * from the subclass's arguments.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class DialogGiveCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView rlvCoupon;

  /**
   * llClose and noData are both LinearLayout, so only the argument order keeps them apart;
   * swapping them would still compile.
   */
  protected DialogGiveCouponDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, LinearLayout llClose, LinearLayout noData,
      RecyclerView rlvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.llClose = llClose;
    this.noData = noData;
    this.rlvCoupon = rlvCoupon;
  }

  @NonNull
  public static DialogGiveCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiveCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree under root. With false, root at most supplies layout
    // parameters.
    return ViewDataBinding.<DialogGiveCouponDetailBinding>inflateInternal(inflater, R.layout.dialog_give_coupon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiveCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiveCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiveCouponDetailBinding>inflateInternal(inflater, R.layout.dialog_give_coupon_detail, null, false, component);
  }

  public static DialogGiveCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiveCouponDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from dialog_give_coupon_detail, since the general result is cast to
    // this type.
    return (DialogGiveCouponDetailBinding)bind(component, view, R.layout.dialog_give_coupon_detail);
  }
}
