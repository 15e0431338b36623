/*
 * Exposes final references to the views in activity_q_a_expired_setting and the static ways to
 * obtain them. Calls that omit a component look up DataBindingUtil's default one and delegate to
 * the deprecated overloads. Those hand the layout id to ViewDataBinding.inflateInternal or to the
 * base bind, and either path ends in the concrete subclass that fills these fields. The view set
 * matches the cost and number setting bindings field for field, but each class is tied to its own
 * layout id, so the three are not interchangeable.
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

public abstract class ActivityQAExpiredSettingBinding extends ViewDataBinding {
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
   * Stores each view handed over by the subclass; the fields are final, so the references last as
   * long as the binding.
   */
  protected ActivityQAExpiredSettingBinding(Object _bindingComponent, View _root,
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
  public static ActivityQAExpiredSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root gives the inflated tree no parent and no container layout params, whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQAExpiredSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQAExpiredSettingBinding>inflateInternal(inflater, R.layout.activity_q_a_expired_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQAExpiredSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root gets no parent and is not attached, so it carries no layout params until
    // it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQAExpiredSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQAExpiredSettingBinding>inflateInternal(inflater, R.layout.activity_q_a_expired_setting, null, false, component);
  }

  public static ActivityQAExpiredSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQAExpiredSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which concrete binding is built, so passing a view from another layout
    // cannot yield this type.
    return (ActivityQAExpiredSettingBinding)bind(component, view, R.layout.activity_q_a_expired_setting);
  }
}
