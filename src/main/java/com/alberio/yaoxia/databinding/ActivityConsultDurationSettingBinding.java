/*
 * Gives typed access to the five views of the consult-duration layout and the ways to obtain their
 * binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_consult_duration_setting. Both bind overloads look up the binding of an
 * existing view of that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and those taking one are deprecated. The concrete
 * subclass fills the final fields through the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class ActivityConsultDurationSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlConsultTime;

  @NonNull
  public final RelativeLayout rlReceptionTime;

  @NonNull
  public final TextView tvConsultTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReceptionTime;

  protected ActivityConsultDurationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlConsultTime, RelativeLayout rlReceptionTime, TextView tvConsultTime, TextView tvHint, TextView tvReceptionTime) {
    // The count passed on is the number of observable fields the subclass watches. The five views
    // arrive already resolved and are stored unchanged in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlConsultTime = rlConsultTime;
    this.rlReceptionTime = rlReceptionTime;
    this.tvConsultTime = tvConsultTime;
    this.tvHint = tvHint;
    this.tvReceptionTime = tvReceptionTime;
  }

  @NonNull
  public static ActivityConsultDurationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. When root is null, LayoutInflater has nothing to attach to
    // and attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultDurationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultDurationSettingBinding>inflateInternal(inflater, R.layout.activity_consult_duration_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultDurationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultDurationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated detached, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityConsultDurationSettingBinding>inflateInternal(inflater, R.layout.activity_consult_duration_setting, null, false, component);
  }

  public static ActivityConsultDurationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultDurationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view of activity_consult_duration_setting by that layout id and
    // narrows it to this type.
    return (ActivityConsultDurationSettingBinding)bind(component, view, R.layout.activity_consult_duration_setting);
  }
}
