/*
 * Gives callers typed access to the layout_ghzzl_fold4 view tree and its LinearLayout llGhzzl4,
 * plus ways to obtain an instance. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps a view already inflated from it. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The concrete object is built by
 * a subclass through the protected constructor.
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

public abstract class LayoutGhzzlFold4Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGhzzl4;

  /**
   * The local field count sizes the parent's table of observed fields; the subclass finds the
   * LinearLayout before calling, and the final field keeps it for the binding's life.
   */
  protected LayoutGhzzlFold4Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGhzzl4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGhzzl4 = llGhzzl4;
  }

  @NonNull
  public static LayoutGhzzlFold4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGhzzlFold4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGhzzlFold4Binding>inflateInternal(inflater, R.layout.layout_ghzzl_fold4, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGhzzlFold4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGhzzlFold4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add
    // itself.
    return ViewDataBinding.<LayoutGhzzlFold4Binding>inflateInternal(inflater, R.layout.layout_ghzzl_fold4, null, false, component);
  }

  public static LayoutGhzzlFold4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGhzzlFold4Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGhzzlFold4Binding)bind(component, view, R.layout.layout_ghzzl_fold4);
  }
}
