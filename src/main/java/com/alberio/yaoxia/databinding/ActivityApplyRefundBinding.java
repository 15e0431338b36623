/*
 * Holds the views of the activity_apply_refund layout in public final fields and supplies static
 * ways to inflate that layout or attach to an existing tree built from it. Each factory ends in a
 * ViewDataBinding helper given R.layout.activity_apply_refund, and that helper creates the
 * concrete subclass, which fills these fields through the protected constructor. Overloads lacking
 * a component argument pass DataBindingUtil.getDefaultComponent() on to their deprecated
 * counterparts.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class ActivityApplyRefundBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imPicAdd;

  @NonNull
  public final LinearLayout llCauseRight;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RelativeLayout rlCause;

  @NonNull
  public final RecyclerView rlvPic;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundMoneyMax;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Called only by subclasses with views already found in the inflated layout; the thirteen view
   * arguments are copied in order into the same-named fields, so their order must match the
   * declaration.
   */
  protected ActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, TextView btConfirm, EditText etRemark, ImageView imPicAdd,
      LinearLayout llCauseRight, RelativeLayout mineTitle, RelativeLayout rlCause,
      RecyclerView rlvPic, TextView titleText, TextView tvCause, TextView tvRefundMoney,
      TextView tvRefundMoneyMax, TextView tvTitleRight) {
    // The count passed on is the number of observable fields the subclass will register; the base
    // class sizes its tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btConfirm = btConfirm;
    this.etRemark = etRemark;
    this.imPicAdd = imPicAdd;
    this.llCauseRight = llCauseRight;
    this.mineTitle = mineTitle;
    this.rlCause = rlCause;
    this.rlvPic = rlvPic;
    this.titleText = titleText;
    this.tvCause = tvCause;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundMoneyMax = tvRefundMoneyMax;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * attachToRoot decides whether the inflated root is added to the given parent or only measured
   * against its layout parameters.
   */
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as a plain Object to inflateInternal, which inflates the
    // layout and returns its binding.
    return ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, R.layout.activity_apply_refund, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false for attaching means inflateInternal returns a free-standing tree.
    return ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, R.layout.activity_apply_refund, null, false, component);
  }

  /**
   * Used when the view tree already exists, for example one set as content elsewhere.
   */
  public static ActivityApplyRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_apply_refund.
    return (ActivityApplyRefundBinding)bind(component, view, R.layout.activity_apply_refund);
  }
}
