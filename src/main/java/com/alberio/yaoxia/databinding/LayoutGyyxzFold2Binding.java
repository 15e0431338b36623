/*
 * Holds typed access to the layout_gyyxz_fold2 tree and its LinearLayout llGyyxz2, with factory
 * methods to create or attach an instance. Four inflate overloads vary parent, attachment and
 * component, but all call ViewDataBinding.inflateInternal with the one layout id; two bind
 * overloads wrap an existing view. Missing components are replaced by
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutGyyxzFold2Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view its subclass mapped.
   */
  @NonNull
  public final LinearLayout llGyyxz2;

  protected LayoutGyyxzFold2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGyyxz2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGyyxz2 = llGyyxz2;
  }

  @NonNull
  public static LayoutGyyxzFold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGyyxzFold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is added to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutGyyxzFold2Binding>inflateInternal(inflater, R.layout.layout_gyyxz_fold2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGyyxzFold2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGyyxzFold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGyyxzFold2Binding>inflateInternal(inflater, R.layout.layout_gyyxz_fold2, null, false, component);
  }

  /**
   * Needs a view inflated from layout_gyyxz_fold2 so the cast in the two-argument form holds.
   */
  public static LayoutGyyxzFold2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGyyxzFold2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGyyxzFold2Binding)bind(component, view, R.layout.layout_gyyxz_fold2);
  }
}
