/*
 * Gives typed access to the shopping order layout by exposing its search RelativeLayout, TabLayout
 * and ViewPager2 as final fields, with static factories that inflate the layout or attach to an
 * existing view. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding to build the
 * concrete binding.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.alberio.yaoxia.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityShoppingOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llSearchGoods;

  @NonNull
  public final TabLayout tbOrder;

  @NonNull
  public final ViewPager2 vpOrder;

  /**
   * The fields are set once from views that the subclass has already located, and _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected ActivityShoppingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout llSearchGoods, TabLayout tbOrder, ViewPager2 vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchGoods = llSearchGoods;
    this.tbOrder = tbOrder;
    this.vpOrder = vpOrder;
  }

  @NonNull
  public static ActivityShoppingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. A null root means no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityShoppingOrderBinding>inflateInternal(inflater, R.layout.activity_shopping_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityShoppingOrderBinding>inflateInternal(inflater, R.layout.activity_shopping_order, null, false, component);
  }

  public static ActivityShoppingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_shopping_order layout, because the cast
    // assumes the lookup by this layout id yields this type.
    return (ActivityShoppingOrderBinding)bind(component, view, R.layout.activity_shopping_order);
  }
}
