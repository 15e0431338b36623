/*
 * Gives typed access to the two SlidingTabLayout2 tab strips and the ViewPager2 of the
 * activity_form_settings layout. It also has static factories that inflate the layout or attach to
 * an existing view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.activity_form_settings to ViewDataBinding. The three view fields are final and are set
 * once by a subclass through the protected constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.flyco.SlidingTabLayout2;

public abstract class ActivityFormSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout2 tbForm;

  @NonNull
  public final SlidingTabLayout2 tbForm2;

  @NonNull
  public final ViewPager2 vpForm;

  /**
   * The arguments are stored by position, so a subclass must pass the first tab layout, then the
   * second, then the pager.
   */
  protected ActivityFormSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout2 tbForm, SlidingTabLayout2 tbForm2, ViewPager2 vpForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbForm = tbForm;
    this.tbForm2 = tbForm2;
    this.vpForm = vpForm;
  }

  @NonNull
  public static ActivityFormSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached tree whose root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityFormSettingsBinding>inflateInternal(inflater, R.layout.activity_form_settings, null, false, component);
  }

  @NonNull
  public static ActivityFormSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the inflated view is added to root before the
    // binding is returned.
    return ViewDataBinding.<ActivityFormSettingsBinding>inflateInternal(inflater, R.layout.activity_form_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only for views
    // inflated from activity_form_settings.
    return (ActivityFormSettingsBinding)bind(component, view, R.layout.activity_form_settings);
  }
}
