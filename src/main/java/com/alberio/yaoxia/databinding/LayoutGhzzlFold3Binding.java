/*
 * Gives typed access to the LinearLayout with id ll_ghzzl3 in layout_ghzzl_fold3 and builds
 * bindings for that layout. Each inflate overload calls ViewDataBinding.inflateInternal with this
 * layout id. Each bind overload calls the base bind lookup, and the variants without a component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass passes the view into the
 * protected constructor.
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

public abstract class LayoutGhzzlFold3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGhzzl3;

  protected LayoutGhzzlFold3Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGhzzl3) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the subclass's id mapping and never null.
    this.llGhzzl3 = llGhzzl3;
  }

  @NonNull
  public static LayoutGhzzlFold3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGhzzlFold3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGhzzlFold3Binding>inflateInternal(inflater, R.layout.layout_ghzzl_fold3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGhzzlFold3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGhzzlFold3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached to any parent.
    return ViewDataBinding.<LayoutGhzzlFold3Binding>inflateInternal(inflater, R.layout.layout_ghzzl_fold3, null, false, component);
  }

  public static LayoutGhzzlFold3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGhzzlFold3Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to the base lookup and casts the binding it returns to this type.
    return (LayoutGhzzlFold3Binding)bind(component, view, R.layout.layout_ghzzl_fold3);
  }
}
