/*
 * Binds the views of the dialog_provider_alert layout: a title, a content text, a check box, a
 * divider-like view and two text buttons. Static factories either inflate that layout or bind a
 * view already inflated from it. The short overloads fill in DataBindingUtil.getDefaultComponent()
 * and call the deprecated component-taking overloads, which pass the layout id to ViewDataBinding.
 * ViewDataBinding then builds the layout-specific subclass, whose constructor stores the located
 * views in the final fields.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class DialogProviderAlertBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View ddview;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView tvAlertContent;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView yes;

  /**
   * The views are kept in final fields, in the order received. ddview is typed as a plain View, so
   * only View methods are available on it without a cast.
   */
  protected DialogProviderAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, View ddview, TextView no, TextView tvAlertContent, TextView tvAlertTitle,
      TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ddview = ddview;
    this.no = no;
    this.tvAlertContent = tvAlertContent;
    this.tvAlertTitle = tvAlertTitle;
    this.yes = yes;
  }

  @NonNull
  public static DialogProviderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, so one set later through
    // DataBindingUtil.setDefaultComponent applies to later bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_provider_alert, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogProviderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root during
    // inflation, and the fields still point at this layout's own views.
    return ViewDataBinding.<DialogProviderAlertBinding>inflateInternal(inflater, R.layout.dialog_provider_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProviderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree stays detached and the root element's layout_
    // attributes apply only once it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_provider_alert, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogProviderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always uses a null root and false for attachToRoot; use the four-argument form
    // to inflate against a parent.
    return ViewDataBinding.<DialogProviderAlertBinding>inflateInternal(inflater, R.layout.dialog_provider_alert, null, false, component);
  }

  public static DialogProviderAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogProviderAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_provider_alert tree, because the layout id decides the
    // binding class that is built; the cast holds because that class extends this one.
    return (DialogProviderAlertBinding)bind(component, view, R.layout.dialog_provider_alert);
  }
}
