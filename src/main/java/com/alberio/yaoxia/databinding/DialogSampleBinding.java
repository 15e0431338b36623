/*
 * Gives typed access to the two image views of the dialog_sample layout through the androidx data
 * binding library. The static factories either inflate the layout or attach to an already inflated
 * root. Every path reaches ViewDataBinding with R.layout.dialog_sample, and the resulting subclass
 * fills both final fields through the protected constructor. Overloads without a component pass
 * DataBindingUtil's default component, which can be null.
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

public abstract class DialogSampleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imSample;

  @NonNull
  public final ImageView imSampleClose;

  /**
   * Both views are supplied by the subclass after lookup and stored once; they cannot be replaced
   * later.
   */
  protected DialogSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imSample, ImageView imSampleClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imSample = imSample;
    this.imSampleClose = imSampleClose;
  }

  @NonNull
  public static DialogSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_sample, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DialogSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated views are added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogSampleBinding>inflateInternal(inflater, R.layout.dialog_sample, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_sample, null, false, component)
   */
  @Deprecated
  @NonNull
  public static DialogSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the caller must place the returned root view itself.
    return ViewDataBinding.<DialogSampleBinding>inflateInternal(inflater, R.layout.dialog_sample, null, false, component);
  }

  public static DialogSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the dialog_sample layout id, so the cast only holds for a root of that
    // layout.
    return (DialogSampleBinding)bind(component, view, R.layout.dialog_sample);
  }
}
