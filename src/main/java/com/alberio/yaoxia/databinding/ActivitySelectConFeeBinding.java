/*
 * Declares the typed view holder for the activity_select_con_fee layout: twenty public final view
 * fields, each assigned once by the constructor, plus static inflate and bind entry points. The
 * plain overloads fetch DataBindingUtil's default component and forward it to the deprecated
 * overloads. Those overloads call inflateInternal or bind with this layout's resource id and cast
 * the result. The class is abstract; ActivitySelectConFeeBindingImpl is a concrete subclass that
 * fills the fields.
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

import com.alberio.yaoxia.R;

public abstract class ActivitySelectConFeeBinding extends ViewDataBinding {
  /**
   * ActivitySelectConFeeBindingImpl fills this from bindings slot 17, which its table maps from
   * R.id.eduit_text.
   */
  @NonNull
  public final EditText eduitText;

  @NonNull
  public final EditText etHideFee;

  @NonNull
  public final ImageView imConFee;

  @NonNull
  public final ImageView imConFeeHide;

  @NonNull
  public final LinearLayout llConFee;

  @NonNull
  public final LinearLayout llConFeeHide;

  @NonNull
  public final LinearLayout llShowFee;

  @NonNull
  public final TextView noYuan;

  @NonNull
  public final TextView onemoney;

  /**
   * The Impl fills this from slot 0, the only slot with no id in its table, and clears its tag
   * after the superclass constructor returns.
   */
  @NonNull
  public final RelativeLayout othier;

  @NonNull
  public final LinearLayout rlCheck;

  @NonNull
  public final TextView stitle;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConFee;

  @NonNull
  public final TextView tvConFeeHide;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView twomoney;

  @NonNull
  public final TextView wushi;

  @NonNull
  public final TextView ybaiwumoney;

  /**
   * Parameters follow the field names sorted case-sensitively, not the layout order. tvConFee
   * comes before tvConfirm because uppercase F sorts before lowercase f. Many neighbours are
   * TextViews, so a swapped pair still compiles but binds the wrong views.
   */
  protected ActivitySelectConFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText eduitText, EditText etHideFee, ImageView imConFee,
      ImageView imConFeeHide, LinearLayout llConFee, LinearLayout llConFeeHide,
      LinearLayout llShowFee, TextView noYuan, TextView onemoney, RelativeLayout othier,
      LinearLayout rlCheck, TextView stitle, RelativeLayout titleRl, TextView tvCancel,
      TextView tvConFee, TextView tvConFeeHide, TextView tvConfirm, TextView twomoney,
      TextView wushi, TextView ybaiwumoney) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.eduitText = eduitText;
    this.etHideFee = etHideFee;
    this.imConFee = imConFee;
    this.imConFeeHide = imConFeeHide;
    this.llConFee = llConFee;
    this.llConFeeHide = llConFeeHide;
    this.llShowFee = llShowFee;
    this.noYuan = noYuan;
    this.onemoney = onemoney;
    this.othier = othier;
    this.rlCheck = rlCheck;
    this.stitle = stitle;
    this.titleRl = titleRl;
    this.tvCancel = tvCancel;
    this.tvConFee = tvConFee;
    this.tvConFeeHide = tvConFeeHide;
    this.tvConfirm = tvConfirm;
    this.twomoney = twomoney;
    this.wushi = wushi;
    this.ybaiwumoney = ybaiwumoney;
  }

  @NonNull
  public static ActivitySelectConFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectConFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With root null the tree gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivitySelectConFeeBinding>inflateInternal(inflater, R.layout.activity_select_con_fee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectConFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, so the result is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectConFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivitySelectConFeeBinding>inflateInternal(inflater, R.layout.activity_select_con_fee, null, false, component);
  }

  public static ActivitySelectConFeeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; it must be the root of activity_select_con_fee.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectConFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding type comes back, and the cast relies on that
    // match.
    return (ActivitySelectConFeeBinding)bind(component, view, R.layout.activity_select_con_fee);
  }
}
