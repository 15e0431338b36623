/*
 * Binds the activity_y_x_z_detail layout to a class with three typed view fields: a back
 * container, a title bar and a title TextView. The static inflate overloads create the view tree,
 * and bind wraps one that already exists. Both delegate to ViewDataBinding with
 * R.layout.activity_y_x_z_detail, which constructs the concrete subclass through the protected
 * constructor. Overloads without a component fetch DataBindingUtil's default component first.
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

public abstract class ActivityYXZDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the three views
   * are stored once and never reassigned.
   */
  protected ActivityYXZDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RelativeLayout mineTitle, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mineTitle = mineTitle;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityYXZDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYXZDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYXZDetailBinding>inflateInternal(inflater, R.layout.activity_y_x_z_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static ActivityYXZDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYXZDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYXZDetailBinding>inflateInternal(inflater, R.layout.activity_y_x_z_detail, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast in the overload below to hold.
   */
  public static ActivityYXZDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYXZDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYXZDetailBinding)bind(component, view, R.layout.activity_y_x_z_detail);
  }
}
