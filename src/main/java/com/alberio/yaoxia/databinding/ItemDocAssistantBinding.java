/*
 * Gives code typed access to the views of the item_doc_assistant layout: two image views and two
 * text views, each held in a final field that is set once by the constructor. Callers reach a
 * binding through the static methods. The inflate overloads create the layout and its binding in
 * one step. The bind overloads wrap a view tree that is already inflated. Each shorter overload
 * supplies DataBindingUtil's default component and forwards to the deprecated overload that takes
 * an explicit component, so all of them end in inflateInternal or bind with
 * R.layout.item_doc_assistant.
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

public abstract class ItemDocAssistantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imEnable;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  protected ItemDocAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imDelete, ImageView imEnable, TextView tvMobile, TextView tvName) {
    // The superclass stores the component, root and observable-field count before the view fields
    // are filled, so a subclass must pass the views it found in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imDelete = imDelete;
    this.imEnable = imEnable;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDocAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned root view itself, as a list adapter does with its rows.
    return ViewDataBinding.<ItemDocAssistantBinding>inflateInternal(inflater, R.layout.item_doc_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view gets no parent layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<ItemDocAssistantBinding>inflateInternal(inflater, R.layout.item_doc_assistant, null, false, component);
  }

  public static ItemDocAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_doc_assistant layout, because the binding is resolved
    // against that layout id before the cast.
    return (ItemDocAssistantBinding)bind(component, view, R.layout.item_doc_assistant);
  }
}
