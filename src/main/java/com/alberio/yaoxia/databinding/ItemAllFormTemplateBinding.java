/*
 * Declares the binding type for item_all_form_template, exposing its single id-bearing view, a
 * TextView, as tvTitle, and offers static inflate and bind factories. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the overloads
 * without a component argument pass DataBindingUtil's default component.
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

public abstract class ItemAllFormTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses construct this; they find the view in the inflated tree and hand it in already
   * cast.
   */
  protected ItemAllFormTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAllFormTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllFormTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllFormTemplateBinding>inflateInternal(inflater, R.layout.item_all_form_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllFormTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllFormTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view is returned unattached and
    // no parent layout params are applied to it.
    return ViewDataBinding.<ItemAllFormTemplateBinding>inflateInternal(inflater, R.layout.item_all_form_template, null, false, component);
  }

  public static ItemAllFormTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllFormTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, on the assumption that the view came from
    // item_all_form_template.
    return (ItemAllFormTemplateBinding)bind(component, view, R.layout.item_all_form_template);
  }
}
