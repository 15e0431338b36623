/*
 * Typed holder for the views of the layout_hzgl_fold3 layout. It exposes its one LinearLayout
 * llHzgl3 together with static inflate and bind factories. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those hand
 * R.layout.layout_hzgl_fold3 to ViewDataBinding, which builds the concrete
 * LayoutHzglFold3BindingImpl.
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

public abstract class LayoutHzglFold3Binding extends ViewDataBinding {
  /**
   * Set once in the constructor from binding slot 1, the slot that the subclass maps to id
   * ll_hzgl3.
   */
  @NonNull
  public final LinearLayout llHzgl3;

  /**
   * Reserved for subclasses; _localFieldCount counts the observable fields the subclass tracks,
   * and here it is 0.
   */
  protected LayoutHzglFold3Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llHzgl3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHzgl3 = llHzgl3;
  }

  @NonNull
  public static LayoutHzglFold3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view becomes a child of root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHzglFold3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHzglFold3Binding>inflateInternal(inflater, R.layout.layout_hzgl_fold3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHzglFold3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root view gets layout parameters only once
    // someone adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHzglFold3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHzglFold3Binding>inflateInternal(inflater, R.layout.layout_hzgl_fold3, null, false, component);
  }

  public static LayoutHzglFold3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHzglFold3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's base return type; the view should be the root of an inflated
    // layout_hzgl_fold3.
    return (LayoutHzglFold3Binding)bind(component, view, R.layout.layout_hzgl_fold3);
  }
}
