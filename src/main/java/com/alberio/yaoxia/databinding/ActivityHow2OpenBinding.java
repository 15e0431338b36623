/*
 * Gives typed access to the title bar of the how-to-open screen: its container, back control and
 * title text. Static inflate overloads build that layout and bind overloads attach to a view
 * already built from it, with the short forms supplying the default binding component.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public abstract class ActivityHow2OpenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow field name order (back, mineTitle, titleText), so a subclass must pass its
   * views in that order.
   */
  protected ActivityHow2OpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout mineTitle, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityHow2OpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHow2OpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the how-to-open layout into root, attaching only when attachToRoot is true; a null
    // root attaches nothing.
    return ViewDataBinding.<ActivityHow2OpenBinding>inflateInternal(inflater, R.layout.activity_how2_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHow2OpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHow2OpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attach, so the result is detached.
    return ViewDataBinding.<ActivityHow2OpenBinding>inflateInternal(inflater, R.layout.activity_how2_open, null, false, component);
  }

  public static ActivityHow2OpenBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHow2OpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind lookup returns for the how-to-open layout to this type.
    return (ActivityHow2OpenBinding)bind(component, view, R.layout.activity_how2_open);
  }
}
