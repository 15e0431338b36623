/*
 * Exposes the two text views of the dialog_certificate_tip layout as final fields. Static
 * factories produce the binding by inflating the layout or by binding an existing view. All
 * overloads without a component argument fill in DataBindingUtil's default component. They then
 * reach ViewDataBinding.inflateInternal or the base bind with R.layout.dialog_certificate_tip, so
 * each returned object is tied to that one layout.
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

public abstract class DialogCertificateTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCert;

  /**
   * The views arrive already located by a subclass, and this constructor only stores them for
   * direct access.
   */
  protected DialogCertificateTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvCert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCert = tvCert;
  }

  @NonNull
  public static DialogCertificateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCertificateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter gives layout params and, only when attachToRoot is true, becomes the
    // parent.
    return ViewDataBinding.<DialogCertificateTipBinding>inflateInternal(inflater, R.layout.dialog_certificate_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCertificateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCertificateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for placing the root view in the
    // dialog.
    return ViewDataBinding.<DialogCertificateTipBinding>inflateInternal(inflater, R.layout.dialog_certificate_tip, null, false, component);
  }

  public static DialogCertificateTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCertificateTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (DialogCertificateTipBinding)bind(component, view, R.layout.dialog_certificate_tip);
  }
}
