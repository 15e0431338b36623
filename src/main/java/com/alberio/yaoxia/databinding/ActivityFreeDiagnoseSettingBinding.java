/*
 * Gives typed access to the sixteen views of the activity_free_diagnose_setting layout. These
 * include a title bar with back and right-hand text, a Switch with its label and hint, a
 * LinearLayout section, and several MediumBoldTextView and TextView fields. Static factories
 * inflate R.layout.activity_free_diagnose_setting or attach to an existing view. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and calls the
 * deprecated overload, which forwards to ViewDataBinding. All view fields are final and are set
 * once when a subclass calls the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class ActivityFreeDiagnoseSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView rbFreeTeletext;

  /**
   * A platform Switch; its checked state lives in the view and is not bound to any variable here.
   */
  @NonNull
  public final Switch swOpen;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvFree1;

  @NonNull
  public final MediumBoldTextView tvFreeDiagnoseTime;

  @NonNull
  public final MediumBoldTextView tvFreeHour;

  @NonNull
  public final TextView tvFreeNum;

  @NonNull
  public final MediumBoldTextView tvFreePeople;

  @NonNull
  public final MediumBoldTextView tvFreeWeek;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenHint;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTotal;

  /**
   * Sixteen views are assigned by position in this signature, so a subclass must pass them in
   * exactly this order; the order is alphabetical by field name, not the layout's order.
   */
  protected ActivityFreeDiagnoseSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, LinearLayout llFree, RelativeLayout mineTitle,
      TextView rbFreeTeletext, Switch swOpen, TextView titleText, TextView tvFree1,
      MediumBoldTextView tvFreeDiagnoseTime, MediumBoldTextView tvFreeHour, TextView tvFreeNum,
      MediumBoldTextView tvFreePeople, MediumBoldTextView tvFreeWeek, TextView tvOpen,
      TextView tvOpenHint, TextView tvTitleRight, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llFree = llFree;
    this.mineTitle = mineTitle;
    this.rbFreeTeletext = rbFreeTeletext;
    this.swOpen = swOpen;
    this.titleText = titleText;
    this.tvFree1 = tvFree1;
    this.tvFreeDiagnoseTime = tvFreeDiagnoseTime;
    this.tvFreeHour = tvFreeHour;
    this.tvFreeNum = tvFreeNum;
    this.tvFreePeople = tvFreePeople;
    this.tvFreeWeek = tvFreeWeek;
    this.tvOpen = tvOpen;
    this.tvOpenHint = tvOpenHint;
    this.tvTitleRight = tvTitleRight;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityFreeDiagnoseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is returned detached and its root layout params are
    // not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeDiagnoseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller must attach binding.getRoot() itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityFreeDiagnoseSettingBinding>inflateInternal(inflater, R.layout.activity_free_diagnose_setting, null, false, component);
  }

  @NonNull
  public static ActivityFreeDiagnoseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the intended parent lets its layout params apply to the inflated root even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeDiagnoseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the tree is added to root before the binding
    // returns.
    return ViewDataBinding.<ActivityFreeDiagnoseSettingBinding>inflateInternal(inflater, R.layout.activity_free_diagnose_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeDiagnoseSettingBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeDiagnoseSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built, so the cast fails unless the view came
    // from activity_free_diagnose_setting.
    return (ActivityFreeDiagnoseSettingBinding)bind(component, view, R.layout.activity_free_diagnose_setting);
  }
}
