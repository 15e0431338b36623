/*
 * Typed holder for the layout_szfw_fold2 layout. It exposes the LinearLayout llSzfw2 and static
 * factories to inflate or bind it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those hand
 * R.layout.layout_szfw_fold2 to ViewDataBinding, which produces a LayoutSzfwFold2BindingImpl whose
 * constructor fills the field.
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

public abstract class LayoutSzfwFold2Binding extends ViewDataBinding {
  /**
   * Set once in the constructor from binding slot 1, the slot that the subclass assigns to id
   * ll_szfw2.
   */
  @NonNull
  public final LinearLayout llSzfw2;

  /**
   * Only subclasses call this; _localFieldCount is their count of observed fields, and here it is
   * 0.
   */
  protected LayoutSzfwFold2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSzfw2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSzfw2 = llSzfw2;
  }

  @NonNull
  public static LayoutSzfwFold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the view is added to root; if false, root only lends layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSzfwFold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSzfwFold2Binding>inflateInternal(inflater, R.layout.layout_szfw_fold2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSzfwFold2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout parameters come only when the view is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSzfwFold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSzfwFold2Binding>inflateInternal(inflater, R.layout.layout_szfw_fold2, null, false, component);
  }

  public static LayoutSzfwFold2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSzfwFold2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's base return type; view is expected to be the root of an inflated
    // layout_szfw_fold2.
    return (LayoutSzfwFold2Binding)bind(component, view, R.layout.layout_szfw_fold2);
  }
}
