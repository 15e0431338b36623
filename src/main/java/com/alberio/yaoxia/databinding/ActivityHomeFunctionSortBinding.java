/*
 * Exposes the RecyclerView of the home function sort layout as a typed field. Static inflate
 * overloads create the layout, bind attaches to an existing view, and the short forms pass the
 * default binding component to the long ones.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class ActivityHomeFunctionSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvFunction;

  /**
   * The only view reference is set once here from the subclass; the field count goes to the parent
   * as is.
   */
  protected ActivityHomeFunctionSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvFunction = rlvFunction;
  }

  @NonNull
  public static ActivityHomeFunctionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() so callers need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeFunctionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the home function sort layout under root; the view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityHomeFunctionSortBinding>inflateInternal(inflater, R.layout.activity_home_function_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeFunctionSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeFunctionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<ActivityHomeFunctionSortBinding>inflateInternal(inflater, R.layout.activity_home_function_sort, null, false, component);
  }

  public static ActivityHomeFunctionSortBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeFunctionSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup result for this layout to the home function sort binding type.
    return (ActivityHomeFunctionSortBinding)bind(component, view, R.layout.activity_home_function_sort);
  }
}
