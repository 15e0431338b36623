/*
 * Binds the dialog_contact_us layout, exposing its two image views, a close image and a code
 * image, as final fields. Instances come from the static inflate or bind factories. These use
 * DataBindingUtil's default component unless one is passed. They then call ViewDataBinding with
 * R.layout.dialog_contact_us so the library supplies the matching concrete binding.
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

public abstract class DialogContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imCode;

  /**
   * Stores the two image views handed over by the subclass, in the order it passes them.
   */
  protected DialogContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, ImageView imCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.imCode = imCode;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params and the inflated view is left
    // detached.
    return ViewDataBinding.<DialogContactUsBinding>inflateInternal(inflater, R.layout.dialog_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, null parent, no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back with no parent layout params, ready to be placed by the caller.
    return ViewDataBinding.<DialogContactUsBinding>inflateInternal(inflater, R.layout.dialog_contact_us, null, false, component);
  }

  public static DialogContactUsBinding bind(@NonNull View view) {
    // Binds an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves this layout id's binding on the view, and the result is cast here.
    return (DialogContactUsBinding)bind(component, view, R.layout.dialog_contact_us);
  }
}
