/*
 * Declares the typed binding for layout_ghzzl_fold5, exposing its LinearLayout llGhzzl5, together
 * with static factories. inflate creates the view tree, attached to a given parent or detached, by
 * calling inflateInternal with the layout id; bind wraps a view that already exists. Short
 * overloads fill the component with DataBindingUtil.getDefaultComponent() and forward to the
 * longer ones.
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

public abstract class LayoutGhzzlFold5Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGhzzl5;

  protected LayoutGhzzlFold5Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGhzzl5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGhzzl5 = llGhzzl5;
  }

  @NonNull
  public static LayoutGhzzlFold5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGhzzlFold5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGhzzlFold5Binding>inflateInternal(inflater, R.layout.layout_ghzzl_fold5, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGhzzlFold5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGhzzlFold5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGhzzlFold5Binding>inflateInternal(inflater, R.layout.layout_ghzzl_fold5, null, false, component);
  }

  public static LayoutGhzzlFold5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGhzzlFold5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_ghzzl_fold5.
    return (LayoutGhzzlFold5Binding)bind(component, view, R.layout.layout_ghzzl_fold5);
  }
}
