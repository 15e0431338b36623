/*
 * Gives typed access to five views of the dialog_complete_address layout: two MediumBoldTextView
 * buttons, a close image, and content and title text views. Static inflate and bind factories fill
 * in DataBindingUtil's default component when none is given. They pass
 * R.layout.dialog_complete_address to ViewDataBinding, which yields the concrete binding. That
 * concrete binding maps the inflated tree and calls the constructor here with the views in field
 * order.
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
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class DialogCompleteAddressBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView btConfirmSend;

  @NonNull
  public final MediumBoldTextView btSelectOther;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as the subclass extracts them. The parameter order is the contract
   * with that subclass's bindings-array casts.
   */
  protected DialogCompleteAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView btConfirmSend, MediumBoldTextView btSelectOther, ImageView imClose,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmSend = btConfirmSend;
    this.btSelectOther = btSelectOther;
    this.imClose = imClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCompleteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompleteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter is the parent only if attachToRoot is true. Otherwise it just determines
    // layout params.
    return ViewDataBinding.<DialogCompleteAddressBinding>inflateInternal(inflater, R.layout.dialog_complete_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompleteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompleteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and no parent layout params until the caller attaches it.
    return ViewDataBinding.<DialogCompleteAddressBinding>inflateInternal(inflater, R.layout.dialog_complete_address, null, false, component);
  }

  public static DialogCompleteAddressBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompleteAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on the view and casts it to this type.
    return (DialogCompleteAddressBinding)bind(component, view, R.layout.dialog_complete_address);
  }
}
