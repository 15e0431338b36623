/*
 * Defines the typed view holder for the provider-suspend dialog layout: two MediumBoldTextView
 * buttons and a content TextView exposed as final fields. Static inflate methods create the views
 * from R.layout.dialog_provider_suspend, while bind attaches to views already inflated. Each short
 * overload passes DataBindingUtil's default component to the deprecated overload that takes one
 * explicitly. Subclasses fill the fields through the protected constructor, which forwards the
 * root and local field count to ViewDataBinding.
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
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class DialogProviderSuspendBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView btConfirmSend;

  @NonNull
  public final MediumBoldTextView btSelectOther;

  @NonNull
  public final TextView tvContent;

  protected DialogProviderSuspendBinding(Object _bindingComponent, View _root, int _localFieldCount, MediumBoldTextView btConfirmSend, MediumBoldTextView btSelectOther, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmSend = btConfirmSend;
    this.btSelectOther = btSelectOther;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogProviderSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProviderSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<DialogProviderSuspendBinding>inflateInternal(inflater, R.layout.dialog_provider_suspend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProviderSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProviderSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<DialogProviderSuspendBinding>inflateInternal(inflater, R.layout.dialog_provider_suspend, null, false, component);
  }

  public static DialogProviderSuspendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProviderSuspendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (DialogProviderSuspendBinding)bind(component, view, R.layout.dialog_provider_suspend);
  }
}
