/*
 * Typed holder for the views of the layout_hzgl_fold2 layout. It exposes the layout's single
 * LinearLayout llHzgl2 and offers static factories to inflate or bind it. The plain inflate and
 * bind overloads fetch DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * take a component, and those pass the layout constant R.layout.layout_hzgl_fold2 to
 * ViewDataBinding. The subclass constructor fills the field, so it is ready as soon as a factory
 * returns.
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

public abstract class LayoutHzglFold2Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; LayoutHzglFold2BindingImpl supplies the view from binding
   * slot 1, the slot mapped to id ll_hzgl2.
   */
  @NonNull
  public final LinearLayout llHzgl2;

  /**
   * Called only by subclasses; _localFieldCount is how many observable fields the subclass
   * watches, and LayoutHzglFold2BindingImpl passes 0.
   */
  protected LayoutHzglFold2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llHzgl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHzgl2 = llHzgl2;
  }

  @NonNull
  public static LayoutHzglFold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHzglFold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHzglFold2Binding>inflateInternal(inflater, R.layout.layout_hzgl_fold2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHzglFold2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout parameters
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHzglFold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHzglFold2Binding>inflateInternal(inflater, R.layout.layout_hzgl_fold2, null, false, component);
  }

  public static LayoutHzglFold2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHzglFold2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base binding type, hence the cast; view is expected to be the
    // root of a layout_hzgl_fold2 hierarchy.
    return (LayoutHzglFold2Binding)bind(component, view, R.layout.layout_hzgl_fold2);
  }
}
