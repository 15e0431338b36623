/*
 * Typed entry point for the layout_ghzzl_fold6 view tree, whose LinearLayout llGhzzl6 it exposes
 * as a final field. The inflate family delegates to ViewDataBinding.inflateInternal with that
 * layout id and differs only in parent, attachment and component; bind adopts an existing view.
 * The component defaults to DataBindingUtil.getDefaultComponent() whenever an overload omits it.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class LayoutGhzzlFold6Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGhzzl6;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; only the LinearLayout
   * is kept here.
   */
  protected LayoutGhzzlFold6Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGhzzl6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGhzzl6 = llGhzzl6;
  }

  @NonNull
  public static LayoutGhzzlFold6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGhzzlFold6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGhzzlFold6Binding>inflateInternal(inflater, R.layout.layout_ghzzl_fold6, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent: the returned root is not attached anywhere.
   */
  @NonNull
  public static LayoutGhzzlFold6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGhzzlFold6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGhzzlFold6Binding>inflateInternal(inflater, R.layout.layout_ghzzl_fold6, null, false, component);
  }

  public static LayoutGhzzlFold6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGhzzlFold6Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built over view; the result is cast to this type.
    return (LayoutGhzzlFold6Binding)bind(component, view, R.layout.layout_ghzzl_fold6);
  }
}
