/*
 * Gives typed access to the one text view in the dialog_certificate_success layout. It also offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or the base bind call. The concrete binding
 * object comes from the data binding library's lookup for this layout id, not from calling the
 * constructor here.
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

public abstract class DialogCertificateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  /**
   * Subclasses pass in views already found in the inflated tree. The local field count tells the
   * base class how many observable fields to track.
   */
  protected DialogCertificateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogCertificateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCertificateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned view has no
    // parent yet.
    return ViewDataBinding.<DialogCertificateSuccessBinding>inflateInternal(inflater, R.layout.dialog_certificate_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCertificateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCertificateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no parent layout params, and the caller must
    // add it to a container.
    return ViewDataBinding.<DialogCertificateSuccessBinding>inflateInternal(inflater, R.layout.dialog_certificate_success, null, false, component);
  }

  public static DialogCertificateSuccessBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component, through the same path as the
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCertificateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call resolves the binding for this layout id, and the result is cast to this type.
    return (DialogCertificateSuccessBinding)bind(component, view, R.layout.dialog_certificate_success);
  }
}
