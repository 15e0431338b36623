/*
 * Binds the views of activity_q_a_number_setting to typed final fields and supplies static inflate
 * and bind entry points. Each convenience overload passes DataBindingUtil's default component on
 * to the deprecated overload that takes an explicit component. Only those overloads reach
 * ViewDataBinding, either inflating the layout by its id or wrapping an existing tree. The
 * concrete subclass then locates the six views and passes them to the protected constructor.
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

public abstract class ActivityQANumberSettingBinding extends ViewDataBinding {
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
   * Every argument is stored as-is into a final field; the parameter order is the contract the
   * subclass must follow when passing its views.
   */
  protected ActivityQANumberSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, RelativeLayout mineTitle, RecyclerView rlvCost,
      TextView titleText, MediumBoldTextView tvCustom, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.rlvCost = rlvCost;
    this.titleText = titleText;
    this.tvCustom = tvCustom;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityQANumberSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null there is nothing to attach to and no layout params are taken from a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQANumberSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQANumberSettingBinding>inflateInternal(inflater, R.layout.activity_q_a_number_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQANumberSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQANumberSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityQANumberSettingBinding>inflateInternal(inflater, R.layout.activity_q_a_number_setting, null, false, component);
  }

  public static ActivityQANumberSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQANumberSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root inflated from activity_q_a_number_setting; the layout id passed here
    // decides the binding class the cast expects.
    return (ActivityQANumberSettingBinding)bind(component, view, R.layout.activity_q_a_number_setting);
  }
}
