/*
 * Gives typed, final references to the views of the activity_q_a_cost_setting layout, along with
 * static factories that create the binding. The overloads without a component fetch
 * DataBindingUtil's default one and forward to the matching overload that takes one. That overload
 * passes the layout id to ViewDataBinding.inflateInternal, which inflates the layout and returns
 * the concrete binding for it. bind wraps a view tree that was already inflated from the same
 * layout, and the protected constructor means instances come only from a concrete subclass reached
 * through these factories.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class ActivityQACostSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RecyclerView rlvCost;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MediumBoldTextView tvCustom;

  @NonNull
  public final TextView tvSave;

  /**
   * A subclass passes in the views it located; each is stored once and never reassigned, and
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected ActivityQACostSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout mineTitle, RecyclerView rlvCost, TextView titleText,
      MediumBoldTextView tvCustom, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.rlvCost = rlvCost;
    this.titleText = titleText;
    this.tvCustom = tvCustom;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityQACostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQACostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQACostSettingBinding>inflateInternal(inflater, R.layout.activity_q_a_cost_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQACostSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQACostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQACostSettingBinding>inflateInternal(inflater, R.layout.activity_q_a_cost_setting, null, false, component);
  }

  public static ActivityQACostSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQACostSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's tree came from activity_q_a_cost_setting, because the lookup
    // chooses the binding class by that layout id.
    return (ActivityQACostSettingBinding)bind(component, view, R.layout.activity_q_a_cost_setting);
  }
}
