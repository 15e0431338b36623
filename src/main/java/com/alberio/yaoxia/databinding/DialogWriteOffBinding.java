/*
 * Holds the five views of the dialog_write_off layout as public final fields: an EditText, a plain
 * View and three TextViews. It also offers static inflate and bind factories that return this
 * type. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.dialog_write_off, and the bind overloads through ViewDataBinding.bind with the same id.
 * Variants without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogWriteOffBinding extends ViewDataBinding {

  @NonNull
  public final EditText addMymethod;

  @NonNull
  public final View ddview;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  /**
   * Subclasses pass the views in parameter order: addMymethod, ddview, deleteText, no, yes. This
   * order differs from the slot order used in DialogWriteOffBindingImpl.
   */
  protected DialogWriteOffBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final EditText addMymethod, @NonNull final View ddview,
      @NonNull final TextView deleteText, @NonNull final TextView no,
      @NonNull final TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMymethod = addMymethod;
    this.ddview = ddview;
    this.deleteText = deleteText;
    this.no = no;
    this.yes = yes;
  }

  /**
   * When attachToRoot is true the tree is added to root and takes root's layout parameters. A null
   * root is allowed.
   */
  @NonNull
  public static DialogWriteOffBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWriteOffBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<DialogWriteOffBinding>inflateInternal(inflater, R.layout.dialog_write_off, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWriteOffBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWriteOffBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<DialogWriteOffBinding>inflateInternal(inflater, R.layout.dialog_write_off, null, false, component);
  }

  @NonNull
  public static DialogWriteOffBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from dialog_write_off, because the result is cast to
   * DialogWriteOffBinding.
   */
  @Deprecated
  public static DialogWriteOffBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (DialogWriteOffBinding)bind(component, view, R.layout.dialog_write_off);
  }
}
