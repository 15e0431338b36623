/*
 * Binds the item_rp_list_tag_popup layout, which exposes a single text view. Its inflate and bind
 * overloads form two layers. The public layer supplies DataBindingUtil's default component. The
 * deprecated layer takes a component and passes R.layout.item_rp_list_tag_popup to
 * ViewDataBinding.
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

public abstract class ItemRpListTagPopupBinding extends ViewDataBinding {
  /**
   * The only view reference this binding holds. It is set once in the constructor.
   */
  @NonNull
  public final TextView tvRpState;

  protected ItemRpListTagPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRpState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRpState = tvRpState;
  }

  @NonNull
  public static ItemRpListTagPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRpListTagPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRpListTagPopupBinding>inflateInternal(inflater, R.layout.item_rp_list_tag_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRpListTagPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRpListTagPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRpListTagPopupBinding>inflateInternal(inflater, R.layout.item_rp_list_tag_popup, null, false, component);
  }

  @NonNull
  public static ItemRpListTagPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRpListTagPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_rp_list_tag_popup and casts the base result to this
    // type. Use inflate instead when no view exists yet.
    return (ItemRpListTagPopupBinding)bind(component, view, R.layout.item_rp_list_tag_popup);
  }
}
