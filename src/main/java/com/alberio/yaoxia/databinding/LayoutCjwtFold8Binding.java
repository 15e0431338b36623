/*
 * Gives typed access to the LinearLayout with id ll_cjwt8 in layout_cjwt_fold8 and produces
 * bindings for that layout. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout id. Each bind overload reaches the base bind lookup, and the variants without a
 * component use DataBindingUtil.getDefaultComponent(). The view is supplied by the subclass
 * through the protected constructor.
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

public abstract class LayoutCjwtFold8Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCjwt8;

  protected LayoutCjwtFold8Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCjwt8) {
    super(_bindingComponent, _root, _localFieldCount);
    // Written once from the subclass's id mapping; it is never null.
    this.llCjwt8 = llCjwt8;
  }

  @NonNull
  public static LayoutCjwtFold8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCjwtFold8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCjwtFold8Binding>inflateInternal(inflater, R.layout.layout_cjwt_fold8, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCjwtFold8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCjwtFold8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without parent layout params.
    return ViewDataBinding.<LayoutCjwtFold8Binding>inflateInternal(inflater, R.layout.layout_cjwt_fold8, null, false, component);
  }

  public static LayoutCjwtFold8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCjwtFold8Binding bind(@NonNull View view, @Nullable Object component) {
    // Base lookup with this layout id; the result is cast to this binding type.
    return (LayoutCjwtFold8Binding)bind(component, view, R.layout.layout_cjwt_fold8);
  }
}
