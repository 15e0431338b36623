/*
 * Declares the three view references for activity_condition_setting and the static ways to get a
 * binding for that layout. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_condition_setting. The protected
 * constructor only stores the views it is given.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;

public abstract class ActivityConditionSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCreateSubject;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final RecyclerView rlvCondition;

  /**
   * Keeps the three views exactly as passed, with no lookup of its own, so the argument order must
   * match the parameters.
   */
  protected ActivityConditionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btCreateSubject, LinearLayout llQuestion, RecyclerView rlvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreateSubject = btCreateSubject;
    this.llQuestion = llQuestion;
    this.rlvCondition = rlvCondition;
  }

  @NonNull
  public static ActivityConditionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated
    // layout is added to it.
    return ViewDataBinding.<ActivityConditionSettingBinding>inflateInternal(inflater, R.layout.activity_condition_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConditionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<ActivityConditionSettingBinding>inflateInternal(inflater, R.layout.activity_condition_setting, null, false, component);
  }

  public static ActivityConditionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConditionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_condition_setting. The result is cast to this type.
    return (ActivityConditionSettingBinding)bind(component, view, R.layout.activity_condition_setting);
  }
}
