/*
 * Typed binding for layout_gyyxz_fold1 that gives callers its LinearLayout llGyyxz1 and the
 * TextView tvGyyxz1Content as final fields. Instances come from the static inflate overloads,
 * which all reach ViewDataBinding.inflateInternal with the layout id, or from bind over a view
 * already inflated from it. Where no component is given, DataBindingUtil.getDefaultComponent()
 * fills in.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class LayoutGyyxzFold1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGyyxz1;

  /**
   * Set once from the subclass's slot 2; this class itself writes no text to it.
   */
  @NonNull
  public final TextView tvGyyxz1Content;

  /**
   * Both views are found by the subclass before this runs; the parent stores the component and
   * field count.
   */
  protected LayoutGyyxzFold1Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGyyxz1, TextView tvGyyxz1Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGyyxz1 = llGyyxz1;
    this.tvGyyxz1Content = tvGyyxz1Content;
  }

  @NonNull
  public static LayoutGyyxzFold1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGyyxzFold1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGyyxzFold1Binding>inflateInternal(inflater, R.layout.layout_gyyxz_fold1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGyyxzFold1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGyyxzFold1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGyyxzFold1Binding>inflateInternal(inflater, R.layout.layout_gyyxz_fold1, null, false, component);
  }

  /**
   * Uses the default component, like the short inflate overloads.
   */
  public static LayoutGyyxzFold1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGyyxzFold1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGyyxzFold1Binding)bind(component, view, R.layout.layout_gyyxz_fold1);
  }
}
