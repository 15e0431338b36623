/*
 * Exposes three views of R.layout.activity_more_address as typed public fields: a TextView, a
 * plain View and a RecyclerView. Static factories either inflate the layout or wrap an existing
 * tree of it. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and the resulting binding fills the fields through the protected constructor. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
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

/**
 * mask is typed as plain View, so only View methods are available on it without a cast.
 */
public abstract class ActivityMoreAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btPayNow;

  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView rlvAddress;

  /**
   * Subclasses must pass btPayNow, mask and rlvAddress in this order; the fields cannot be changed
   * after construction.
   */
  protected ActivityMoreAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btPayNow, View mask, RecyclerView rlvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPayNow = btPayNow;
    this.mask = mask;
    this.rlvAddress = rlvAddress;
  }

  @NonNull
  public static ActivityMoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the tree is added to root
    // or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreAddressBinding>inflateInternal(inflater, R.layout.activity_more_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller places the returned tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreAddressBinding>inflateInternal(inflater, R.layout.activity_more_address, null, false, component);
  }

  /**
   * Wraps an already inflated activity_more_address tree instead of creating views.
   */
  public static ActivityMoreAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreAddressBinding)bind(component, view, R.layout.activity_more_address);
  }
}
