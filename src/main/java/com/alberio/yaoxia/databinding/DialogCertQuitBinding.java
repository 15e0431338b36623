/*
 * Gives typed access to the dialog_cert_quit layout through two TextViews named tvCancel and
 * tvGoOn. The inflate methods create the views and the binding in one step; bind attaches a
 * binding to a tree that is already inflated. Each path names R.layout.dialog_cert_quit and lets
 * ViewDataBinding build the concrete subclass through the protected constructor. Component-free
 * overloads use the default component.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogCertQuitBinding extends ViewDataBinding {
  /**
   * tvCancel and tvGoOn share a type, so only their layout ids keep them apart.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoOn;

  protected DialogCertQuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvGoOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvGoOn = tvGoOn;
  }

  /**
   * A non-null root with attachToRoot false lends layout parameters without adding the tree.
   */
  @NonNull
  public static DialogCertQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCertQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCertQuitBinding>inflateInternal(inflater, R.layout.dialog_cert_quit, root, attachToRoot, component);
  }

  /**
   * Null parent and no attaching; the root comes back detached.
   */
  @NonNull
  public static DialogCertQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCertQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCertQuitBinding>inflateInternal(inflater, R.layout.dialog_cert_quit, null, false, component);
  }

  /**
   * The view must be the root of dialog_cert_quit for the cast in the overload below to hold.
   */
  public static DialogCertQuitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCertQuitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCertQuitBinding)bind(component, view, R.layout.dialog_cert_quit);
  }
}
