/*
 * Wraps the item_function_sort layout, exposing its icon ImageView and name TextView as final
 * public fields. A subclass finds both views and passes them to the protected constructor. Static
 * inflate overloads create the layout and its binding together, and bind wraps an already inflated
 * view. Calls without a component argument supply DataBindingUtil's default component and forward
 * to the deprecated overloads, which use R.layout.item_function_sort.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ItemFunctionSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final TextView tvName;

  protected ItemFunctionSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imIcon = imIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFunctionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunctionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new row is added to root immediately. With false, the caller
    // must add it.
    return ViewDataBinding.<ItemFunctionSortBinding>inflateInternal(inflater, R.layout.item_function_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunctionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFunctionSortBinding>inflateInternal(inflater, R.layout.item_function_sort, null, false, component);
  }

  public static ItemFunctionSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_function_sort for the binding found by that layout id to
    // cast cleanly.
    return (ItemFunctionSortBinding)bind(component, view, R.layout.item_function_sort);
  }
}
