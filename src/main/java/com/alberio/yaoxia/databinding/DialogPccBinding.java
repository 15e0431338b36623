package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

/**
 * Binding for dialog_pcc: a close icon and the list rlvPcc.
 */
public abstract class DialogPccBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RecyclerView rlvPcc;

  /**
   * The two views differ in type, so a swapped argument order fails at the cast rather than
   * binding silently.
   */
  protected DialogPccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, RecyclerView rlvPcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.rlvPcc = rlvPcc;
  }

  @NonNull
  public static DialogPccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_pcc, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A root passed with attachToRoot false still shapes the layout params of the inflated view.
    return ViewDataBinding.<DialogPccBinding>inflateInternal(inflater, R.layout.dialog_pcc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPccBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_pcc, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPccBinding>inflateInternal(inflater, R.layout.dialog_pcc, null, false, component);
  }

  public static DialogPccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogPccBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_pcc. The layout id decides which binding type is created.
    return (DialogPccBinding)bind(component, view, R.layout.dialog_pcc);
  }
}
