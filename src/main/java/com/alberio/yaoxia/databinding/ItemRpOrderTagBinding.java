/*
 * Gives typed access to the single TextView in the item_rp_order_tag layout, plus the static entry
 * points that produce it. The inflate overloads build a new view tree from the layout, and bind
 * wraps a tree that already exists; both routes end in ViewDataBinding. The shorter overloads fill
 * in the default DataBindingComponent.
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

public abstract class ItemRpOrderTagBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view that the concrete subclass found in the
   * layout.
   */
  @NonNull
  public final TextView tvPreTag;

  protected ItemRpOrderTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPreTag) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPreTag = tvPreTag;
  }

  @NonNull
  public static ItemRpOrderTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRpOrderTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. root may be null, as the
    // overload below passes it.
    return ViewDataBinding.<ItemRpOrderTagBinding>inflateInternal(inflater, R.layout.item_rp_order_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRpOrderTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRpOrderTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the tree comes back detached and its layout params are not
    // taken from any parent.
    return ViewDataBinding.<ItemRpOrderTagBinding>inflateInternal(inflater, R.layout.item_rp_order_tag, null, false, component);
  }

  public static ItemRpOrderTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRpOrderTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_rp_order_tag. The layout id is passed so the
    // binding for that layout is returned, which is why the cast holds.
    return (ItemRpOrderTagBinding)bind(component, view, R.layout.item_rp_order_tag);
  }
}
