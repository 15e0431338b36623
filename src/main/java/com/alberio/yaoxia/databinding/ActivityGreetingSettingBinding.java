/*
 * Declares typed references to the greeting settings screen's title bar, back control, switch and
 * text views, filled once by a subclass constructor. Static inflate and bind methods create or
 * attach a binding for that layout, with the shorter overloads passing the default binding
 * component to the longer ones.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

/**
 * Abstract: mapping views into these fields is left to the subclass, and callers get instances
 * through inflate or bind.
 */
public abstract class ActivityGreetingSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView edGreeting;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final Switch swichIsLine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvUpdateGreeting;

  /**
   * Parameters follow field name order, so a subclass must pass its views in exactly this order;
   * the fields are final and set only here.
   */
  protected ActivityGreetingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, TextView edGreeting, RelativeLayout mineTitle, Switch swichIsLine,
      TextView titleText, TextView tvOpen, TextView tvUpdateGreeting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edGreeting = edGreeting;
    this.mineTitle = mineTitle;
    this.swichIsLine = swichIsLine;
    this.titleText = titleText;
    this.tvOpen = tvOpen;
    this.tvUpdateGreeting = tvUpdateGreeting;
  }

  /**
   * Same as the four-argument form, using the component from
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityGreetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the greeting setting layout into root and attaches it only when attachToRoot is
    // true; root may be null, then nothing is attached.
    return ViewDataBinding.<ActivityGreetingSettingBinding>inflateInternal(inflater, R.layout.activity_greeting_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreetingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityGreetingSettingBinding>inflateInternal(inflater, R.layout.activity_greeting_setting, null, false, component);
  }

  /**
   * For a view that is already inflated from this layout, using the default component.
   */
  public static ActivityGreetingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreetingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind lookup for the greeting setting layout to this type.
    return (ActivityGreetingSettingBinding)bind(component, view, R.layout.activity_greeting_setting);
  }
}
