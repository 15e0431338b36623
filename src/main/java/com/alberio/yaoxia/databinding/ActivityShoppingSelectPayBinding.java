/*
 * Gives typed access to the payment selection layout: a submit TextView, three payment rows, each
 * with its LinearLayout and ImageView, and a back ImageView. The static inflate and bind overloads
 * resolve the layout by its id through ViewDataBinding. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class ActivityShoppingSelectPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView comit;

  @NonNull
  public final ImageView imPayAli;

  @NonNull
  public final ImageView imPayFor;

  @NonNull
  public final ImageView imPayWx;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayFor;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final ImageView payBack;

  /**
   * Stores the eight views that the subclass located, in the same order as its bindings slots 1 to
   * 8. Reordering these parameters would misassign views of the same type without any error.
   */
  protected ActivityShoppingSelectPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView comit, ImageView imPayAli, ImageView imPayFor, ImageView imPayWx, LinearLayout llPayAli, LinearLayout llPayFor, LinearLayout llPayWx, ImageView payBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comit = comit;
    this.imPayAli = imPayAli;
    this.imPayFor = imPayFor;
    this.imPayWx = imPayWx;
    this.llPayAli = llPayAli;
    this.llPayFor = llPayFor;
    this.llPayWx = llPayWx;
    this.payBack = payBack;
  }

  @NonNull
  public static ActivityShoppingSelectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches what the deprecated overload
    // builds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingSelectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root may be null, in which case nothing is attached and no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityShoppingSelectPayBinding>inflateInternal(inflater, R.layout.activity_shopping_select_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached layout, and the caller must place its root view in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingSelectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view is never attached here.
    return ViewDataBinding.<ActivityShoppingSelectPayBinding>inflateInternal(inflater, R.layout.activity_shopping_select_pay, null, false, component);
  }

  public static ActivityShoppingSelectPayBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingSelectPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was inflated from activity_shopping_select_pay. The
    // cast assumes that layout, so a view from another layout does not yield this type.
    return (ActivityShoppingSelectPayBinding)bind(component, view, R.layout.activity_shopping_select_pay);
  }
}
