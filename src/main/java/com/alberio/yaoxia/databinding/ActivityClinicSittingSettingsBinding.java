/*
 * Binds the sitting settings layout to three typed views: the rlvWorking list and the tvClinicName
 * and tvClinicAddress text fields. Static inflate overloads create the tree from
 * R.layout.activity_clinic_sitting_settings, and bind overloads wrap a tree that already exists.
 * All of them go through ViewDataBinding, which builds the concrete subclass and passes the views
 * back through the protected constructor.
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

public abstract class ActivityClinicSittingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvWorking;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicName;

  /**
   * Called by subclasses after view lookup; the parameter order (rlvWorking, tvClinicAddress,
   * tvClinicName) must match the field assignments below.
   */
  protected ActivityClinicSittingSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvWorking, TextView tvClinicAddress,
      TextView tvClinicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvWorking = rlvWorking;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicName = tvClinicName;
  }

  @NonNull
  public static ActivityClinicSittingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicSittingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and, if attachToRoot is true, the parent for the new view.
    return ViewDataBinding.<ActivityClinicSittingSettingsBinding>inflateInternal(inflater, R.layout.activity_clinic_sitting_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicSittingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicSittingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is passed, so the root element's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityClinicSittingSettingsBinding>inflateInternal(inflater, R.layout.activity_clinic_sitting_settings, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, such as via setContentView.
   */
  public static ActivityClinicSittingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicSittingSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from activity_clinic_sitting_settings.
    return (ActivityClinicSittingSettingsBinding)bind(component, view, R.layout.activity_clinic_sitting_settings);
  }
}
