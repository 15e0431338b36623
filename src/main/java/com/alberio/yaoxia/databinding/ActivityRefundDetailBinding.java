/*
 * Holds typed references to the views of the activity_refund_detail layout and one bindable
 * RefundInfo variable. Inflate and bind overloads reach ViewDataBinding helpers, which build the
 * concrete subclass and hand the found views to the protected constructor. Callers pass data
 * through the abstract setRefundDetail, whose implementation lives in the subclass, and can read
 * it back with getRefundDetail.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.RefundInfo;

public abstract class ActivityRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView etRegisterNickname;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout loginTitleRl;

  @NonNull
  public final TextView tvRefoundCause;

  @NonNull
  public final TextView tvRefoundMoney;

  @NonNull
  public final TextView tvRefoundName;

  @NonNull
  public final TextView tvRefoundTime;

  /**
   * Holds the RefundInfo for this screen. It starts null, so getRefundDetail returns null until a
   * subclass setter assigns it.
   */
  @Bindable
  protected RefundInfo mRefundDetail;

  /**
   * Views are stored in argument order. Five are TextViews, so swapping any two would compile but
   * would cross their fields.
   */
  protected ActivityRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etRegisterNickname, LinearLayout llBack, RelativeLayout loginTitleRl,
      TextView tvRefoundCause, TextView tvRefoundMoney, TextView tvRefoundName,
      TextView tvRefoundTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRegisterNickname = etRegisterNickname;
    this.llBack = llBack;
    this.loginTitleRl = loginTitleRl;
    this.tvRefoundCause = tvRefoundCause;
    this.tvRefoundMoney = tvRefoundMoney;
    this.tvRefoundName = tvRefoundName;
    this.tvRefoundTime = tvRefoundTime;
  }

  /**
   * Implemented by the concrete subclass; marked nullable, so clearing the variable with null is
   * allowed.
   */
  public abstract void setRefundDetail(@Nullable RefundInfo RefundDetail);

  @Nullable
  public RefundInfo getRefundDetail() {
    // Returns the field as is, so the result may be null.
    return mRefundDetail;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_refund_detail and returns the typed binding.
    return ViewDataBinding.<ActivityRefundDetailBinding>inflateInternal(inflater, R.layout.activity_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the tree detached.
    return ViewDataBinding.<ActivityRefundDetailBinding>inflateInternal(inflater, R.layout.activity_refund_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_refund_detail layout.
   */
  public static ActivityRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the shared bind helper returns the general ViewDataBinding type.
    return (ActivityRefundDetailBinding)bind(component, view, R.layout.activity_refund_detail);
  }
}
