/*
 * Wraps the dialog_form_example layout, whose only view held here is an ImageView, imTemplate. The
 * inflate overloads build the view tree from that layout, either under a parent or detached. They
 * fill in DataBindingUtil's default component when the caller gives none. bind instead attaches to
 * a tree inflated earlier. The constructor just keeps the single view a subclass passes.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogFormExampleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imTemplate;

  protected DialogFormExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imTemplate = imTemplate;
  }

  @NonNull
  public static DialogFormExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFormExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFormExampleBinding>inflateInternal(inflater, R.layout.dialog_form_example, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFormExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFormExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a tree with no parent and without layout parameters taken from
    // one.
    return ViewDataBinding.<DialogFormExampleBinding>inflateInternal(inflater, R.layout.dialog_form_example, null, false, component);
  }

  public static DialogFormExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFormExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is passed through untouched; the annotation allows it to be null.
    return (DialogFormExampleBinding)bind(component, view, R.layout.dialog_form_example);
  }
}
