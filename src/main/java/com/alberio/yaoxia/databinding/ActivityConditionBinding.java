/*
 * Declares the view references for activity_condition and the static factories that produce them.
 * The non-deprecated inflate and bind methods supply DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal, or
 * bind, with R.layout.activity_condition. The protected constructor stores exactly the nine views
 * passed in, in parameter order.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class ActivityConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSetting;

  /**
   * The EditText from the layout, exposed as the only editable view in this binding.
   */
  @NonNull
  public final EditText edFormName;

  @NonNull
  public final LinearLayout llAllCondition;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llConditionFilter;

  @NonNull
  public final EmptyView noData;

  @NonNull
  public final RecyclerView rlvCondition;

  @NonNull
  public final TextView tvAllCondition;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Stores each view as given, with no lookup or null check. A subclass must pass the views in
   * this exact parameter order.
   */
  protected ActivityConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btSetting, EditText edFormName, LinearLayout llAllCondition, LinearLayout llCondition, LinearLayout llConditionFilter, EmptyView noData, RecyclerView rlvCondition, TextView tvAllCondition, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetting = btSetting;
    this.edFormName = edFormName;
    this.llAllCondition = llAllCondition;
    this.llCondition = llCondition;
    this.llConditionFilter = llConditionFilter;
    this.noData = noData;
    this.rlvCondition = rlvCondition;
    this.tvAllCondition = tvAllCondition;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityConditionBinding>inflateInternal(inflater, R.layout.activity_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root has default layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ActivityConditionBinding>inflateInternal(inflater, R.layout.activity_condition, null, false, component);
  }

  public static ActivityConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must be the root of activity_condition, and casts the result to
    // this type.
    return (ActivityConditionBinding)bind(component, view, R.layout.activity_condition);
  }
}
