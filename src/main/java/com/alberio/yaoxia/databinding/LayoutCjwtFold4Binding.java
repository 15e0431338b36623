/*
 * Exposes the ll_cjwt4 LinearLayout and the tv_cjwt4_content TextView of the layout_cjwt_fold4
 * layout. It also offers the static ways to get the binding: inflate builds a new tree, and bind
 * wraps one that already exists. The overloads without a component supply DataBindingUtil's
 * default component before calling ViewDataBinding.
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

public abstract class LayoutCjwtFold4Binding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, since the field is final.
   */
  @NonNull
  public final LinearLayout llCjwt4;

  @NonNull
  public final TextView tvCjwt4Content;

  protected LayoutCjwtFold4Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCjwt4, TextView tvCjwt4Content) {
    // _localFieldCount is the number of observed fields for ViewDataBinding to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCjwt4 = llCjwt4;
    this.tvCjwt4Content = tvCjwt4Content;
  }

  @NonNull
  public static LayoutCjwtFold4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCjwtFold4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root may be null.
    return ViewDataBinding.<LayoutCjwtFold4Binding>inflateInternal(inflater, R.layout.layout_cjwt_fold4, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCjwtFold4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCjwtFold4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<LayoutCjwtFold4Binding>inflateInternal(inflater, R.layout.layout_cjwt_fold4, null, false, component);
  }

  public static LayoutCjwtFold4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCjwtFold4Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from, so the cast to this
    // type holds.
    return (LayoutCjwtFold4Binding)bind(component, view, R.layout.layout_cjwt_fold4);
  }
}
