/*
 * Holds the single TextView of the item_doc_info_good_at layout in a final field so callers can
 * set its text directly. A subclass locates the view and passes it to the protected constructor.
 * The inflate overloads create the layout and binding together, and bind wraps an inflated view.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads.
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

public abstract class ItemDocInfoGoodAtBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  protected ItemDocInfoGoodAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the sole view reference, so the whole item is driven through tvTag.
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemDocInfoGoodAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocInfoGoodAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocInfoGoodAtBinding>inflateInternal(inflater, R.layout.item_doc_info_good_at, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocInfoGoodAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocInfoGoodAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDocInfoGoodAtBinding>inflateInternal(inflater, R.layout.item_doc_info_good_at, null, false, component);
  }

  public static ItemDocInfoGoodAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocInfoGoodAtBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_doc_info_good_at, since the binding is resolved by that layout
    // id before this cast.
    return (ItemDocInfoGoodAtBinding)bind(component, view, R.layout.item_doc_info_good_at);
  }
}
