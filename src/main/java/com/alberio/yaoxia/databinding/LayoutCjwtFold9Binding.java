/*
 * Gives typed access to the LinearLayout with id ll_cjwt9 in layout_cjwt_fold9 and creates
 * bindings for that layout. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout id. The bind overloads end in the base bind lookup, and those without a component
 * use DataBindingUtil.getDefaultComponent(). A subclass passes the view into the protected
 * constructor.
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

public abstract class LayoutCjwtFold9Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCjwt9;

  protected LayoutCjwtFold9Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCjwt9) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass's id mapping and kept non-null.
    this.llCjwt9 = llCjwt9;
  }

  @NonNull
  public static LayoutCjwtFold9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCjwtFold9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCjwtFold9Binding>inflateInternal(inflater, R.layout.layout_cjwt_fold9, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCjwtFold9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCjwtFold9Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<LayoutCjwtFold9Binding>inflateInternal(inflater, R.layout.layout_cjwt_fold9, null, false, component);
  }

  public static LayoutCjwtFold9Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCjwtFold9Binding bind(@NonNull View view, @Nullable Object component) {
    // Base lookup keyed by this layout id, with the result cast to this type.
    return (LayoutCjwtFold9Binding)bind(component, view, R.layout.layout_cjwt_fold9);
  }
}
