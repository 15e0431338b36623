/*
 * Declares the binding type for item_asst_doc, exposing an ImageView imChecked and two TextViews,
 * rlItem and tvName, set once by the subclass constructor. The static inflate and bind overloads
 * all call ViewDataBinding helpers with R.layout.item_asst_doc, and the forms without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class ItemAsstDocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imChecked;

  @NonNull
  public final TextView rlItem;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already found and cast by the subclass; rlItem is typed as a TextView, so the
   * view under that id in the layout must be a TextView.
   */
  protected ItemAsstDocBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imChecked, TextView rlItem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imChecked = imChecked;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAsstDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAsstDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemAsstDocBinding>inflateInternal(inflater, R.layout.item_asst_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAsstDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAsstDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to take layout params from.
    return ViewDataBinding.<ItemAsstDocBinding>inflateInternal(inflater, R.layout.item_asst_doc, null, false, component);
  }

  public static ItemAsstDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAsstDocBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against item_asst_doc and casts it to this type.
    return (ItemAsstDocBinding)bind(component, view, R.layout.item_asst_doc);
  }
}
