/*
 * Typed holder for the layout_zhzx_fold1 layout. It exposes the LinearLayout llZhzx1 and the
 * TextView tvZxzh1Content along with static inflate and bind factories. Factories without a
 * component fill in DataBindingUtil.getDefaultComponent(). The component-taking overloads pass
 * R.layout.layout_zhzx_fold1 to ViewDataBinding, and the binding they return has both fields set
 * by its subclass constructor.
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

public abstract class LayoutZhzxFold1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llZhzx1;

  /**
   * Holds the TextView for id tv_zxzh1_content, assigned once when the binding is built.
   */
  @NonNull
  public final TextView tvZxzh1Content;

  /**
   * The two views must be given in the subclass's slot order; a swap would store each view in the
   * other's field. _localFieldCount tells the base class how many observables the subclass tracks.
   */
  protected LayoutZhzxFold1Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llZhzx1, TextView tvZxzh1Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llZhzx1 = llZhzx1;
    this.tvZxzh1Content = tvZxzh1Content;
  }

  @NonNull
  public static LayoutZhzxFold1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, and root may then be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZhzxFold1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutZhzxFold1Binding>inflateInternal(inflater, R.layout.layout_zhzx_fold1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZhzxFold1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent, so the root view has no layout parameters until it is placed in
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZhzxFold1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<LayoutZhzxFold1Binding>inflateInternal(inflater, R.layout.layout_zhzx_fold1, null, false, component);
  }

  public static LayoutZhzxFold1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZhzxFold1Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's base return type; view should be the root of an inflated
    // layout_zhzx_fold1.
    return (LayoutZhzxFold1Binding)bind(component, view, R.layout.layout_zhzx_fold1);
  }
}
