/*
 * Gives typed access to two ImageViews and a LinearLayout from the dialog_custom_message layout.
 * An instance comes from one of the static inflate or bind methods. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_custom_message. The overloads
 * without a component argument first look up DataBindingUtil.getDefaultComponent. The constructor
 * only copies the views a subclass hands it into final fields, so the fields are set once and
 * never reassigned.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogCustomMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imPic;

  /**
   * The field named root is set from the constructor's root parameter, not from _root, which the
   * superclass keeps.
   */
  @NonNull
  public final LinearLayout root;

  protected DialogCustomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, ImageView imPic, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.imPic = imPic;
    this.root = root;
  }

  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomMessageBinding>inflateInternal(inflater, R.layout.dialog_custom_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree. Its top view carries no
    // parent layout parameters until it is added somewhere.
    return ViewDataBinding.<DialogCustomMessageBinding>inflateInternal(inflater, R.layout.dialog_custom_message, null, false, component);
  }

  public static DialogCustomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomMessageBinding)bind(component, view, R.layout.dialog_custom_message);
  }
}
