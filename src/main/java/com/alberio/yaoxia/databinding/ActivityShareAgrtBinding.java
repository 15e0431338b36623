/*
 * Declares typed references to the views of the activity_share_agrt layout: a close image and five
 * LinearLayouts, one of which is the root itself. It also offers static entry points that inflate
 * that layout or attach to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_share_agrt, and both bind overloads go
 * through ViewDataBinding.bind. The concrete subclass fills the fields through the protected
 * constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

public abstract class ActivityShareAgrtBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view itself, taken from slot 0 of the mapped bindings.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout yaoqingPengyouquan;

  @NonNull
  public final LinearLayout yaoqingWdhz;

  @NonNull
  public final LinearLayout yaoqingWeixin;

  /**
   * Assigns fields in parameter order, so a subclass must pass views in exactly this order.
   * _localFieldCount sizes the superclass's table of observed fields.
   */
  protected ActivityShareAgrtBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, ImageView close, LinearLayout llSave, LinearLayout yaoqingPengyouquan, LinearLayout yaoqingWdhz, LinearLayout yaoqingWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.close = close;
    this.llSave = llSave;
    this.yaoqingPengyouquan = yaoqingPengyouquan;
    this.yaoqingWdhz = yaoqingWdhz;
    this.yaoqingWeixin = yaoqingWeixin;
  }

  @NonNull
  public static ActivityShareAgrtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAgrtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When root is given it also
    // supplies layout params.
    return ViewDataBinding.<ActivityShareAgrtBinding>inflateInternal(inflater, R.layout.activity_share_agrt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareAgrtBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAgrtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivityShareAgrtBinding>inflateInternal(inflater, R.layout.activity_share_agrt, null, false, component);
  }

  public static ActivityShareAgrtBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareAgrtBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id. The cast assumes the view
    // tree came from activity_share_agrt.
    return (ActivityShareAgrtBinding)bind(component, view, R.layout.activity_share_agrt);
  }
}
