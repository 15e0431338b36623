/*
 * Binds the item_home_function_child layout and exposes one icon and two text views. Creation goes
 * one of two ways: inflate a new view tree, or bind to a tree that already exists. Each way has a
 * public overload that supplies DataBindingUtil's default component and a deprecated overload that
 * takes the component explicitly. Both end in ViewDataBinding with
 * R.layout.item_home_function_child.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ItemHomeFunctionChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * The three views are stored once here and never reassigned, because the fields are final.
   */
  protected ItemHomeFunctionChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imIcon, TextView tvName, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imIcon = imIcon;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemHomeFunctionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFunctionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true has no parent to attach to. With attachToRoot false, root
    // only lends layout parameters to the new view.
    return ViewDataBinding.<ItemHomeFunctionChildBinding>inflateInternal(inflater, R.layout.item_home_function_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFunctionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFunctionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFunctionChildBinding>inflateInternal(inflater, R.layout.item_home_function_child, null, false, component);
  }

  @NonNull
  public static ItemHomeFunctionChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFunctionChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view inflated from item_home_function_child. The base method's result is cast
    // to this type before it is returned.
    return (ItemHomeFunctionChildBinding)bind(component, view, R.layout.item_home_function_child);
  }
}
