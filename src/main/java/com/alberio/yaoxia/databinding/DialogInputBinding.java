/*
 * Exposes the views of the dialog_input layout, which holds a title, a text field and two text
 * buttons. Its static factories either inflate that layout or bind a view that was already
 * inflated from it. Each short overload adds DataBindingUtil.getDefaultComponent() and calls the
 * deprecated overload that takes the component as an Object. That overload forwards the layout id
 * to ViewDataBinding, which builds the layout-specific subclass that fills the final fields.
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
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final View ddview;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView no;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView yes;

  /**
   * The order of the view arguments is the order the subclass supplies them in; they are kept as
   * given, so a caller reads etContent from the same EditText that was inflated.
   */
  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ddview, EditText etContent, TextView no, MediumBoldTextView tvTitle, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ddview = ddview;
    this.etContent = etContent;
    this.no = no;
    this.tvTitle = tvTitle;
    this.yes = yes;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call, so a component set later through
    // DataBindingUtil.setDefaultComponent applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_input, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree stays detached and the root element's layout_
    // attributes are not applied until it is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_input, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the common sink of the single-argument overload; it always passes a null root and
    // false for attachToRoot.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, component);
  }

  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_input, because the layout id selects the binding class to
    // build; the cast holds because that class extends this one.
    return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
  }
}
