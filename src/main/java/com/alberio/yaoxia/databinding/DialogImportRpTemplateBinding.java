/*
 * Gives typed access to the list and the two text buttons of the dialog_import_rp_template layout
 * and creates the binding either by inflating that layout or by binding an existing view. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated component-taking overloads, which forward the layout id to ViewDataBinding.
 * The instance that comes back is the layout-specific subclass, whose constructor fills the final
 * view fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class DialogImportRpTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvRp;

  @NonNull
  public final TextView tvRpCancel;

  @NonNull
  public final TextView tvRpImport;

  /**
   * The views are stored in final fields, so the references stay fixed for the life of the
   * binding.
   */
  protected DialogImportRpTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvRp, TextView tvRpCancel, TextView tvRpImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvRp = rlvRp;
    this.tvRpCancel = tvRpCancel;
    this.tvRpImport = tvRpImport;
  }

  @NonNull
  public static DialogImportRpTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call rather than cached, so a component
    // installed later through DataBindingUtil.setDefaultComponent takes effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_import_rp_template, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogImportRpTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImportRpTemplateBinding>inflateInternal(inflater, R.layout.dialog_import_rp_template, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImportRpTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is returned detached, and the root element's layout_
    // attributes are applied only when the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_import_rp_template, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogImportRpTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root combined with false for attachToRoot is the only pairing this overload uses; to
    // attach the tree to a parent during inflation, use the four-argument form.
    return ViewDataBinding.<DialogImportRpTemplateBinding>inflateInternal(inflater, R.layout.dialog_import_rp_template, null, false, component);
  }

  public static DialogImportRpTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogImportRpTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_import_rp_template tree, because the layout id decides
    // which binding class is built; the cast holds because that class extends this one.
    return (DialogImportRpTemplateBinding)bind(component, view, R.layout.dialog_import_rp_template);
  }
}
