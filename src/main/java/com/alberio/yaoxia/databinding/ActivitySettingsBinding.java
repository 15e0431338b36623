/*
 * Binding type for activity_settings, exposing seven views: four LinearLayout rows, two TextView
 * fields and one ImageView. The static inflate overloads build the tree, and the bind overloads
 * attach to an existing one. All of them go through ViewDataBinding, which creates the concrete
 * subclass that passes the views to the protected constructor.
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

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLoginOut;

  @NonNull
  public final ImageView imMobile;

  @NonNull
  public final LinearLayout llLogUpload;

  @NonNull
  public final LinearLayout llModifyMobile;

  @NonNull
  public final LinearLayout llModifyPwd;

  @NonNull
  public final LinearLayout llYsSettings;

  @NonNull
  public final TextView tvMobile;

  /**
   * Stores the views in the given order. The four LinearLayout arguments share a type, so a
   * subclass that passes them out of order would compile but fill llLogUpload, llModifyMobile,
   * llModifyPwd and llYsSettings with the wrong rows.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btLoginOut, ImageView imMobile, LinearLayout llLogUpload, LinearLayout llModifyMobile, LinearLayout llModifyPwd, LinearLayout llYsSettings, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoginOut = btLoginOut;
    this.imMobile = imMobile;
    this.llLogUpload = llLogUpload;
    this.llModifyMobile = llModifyMobile;
    this.llModifyPwd = llModifyPwd;
    this.llYsSettings = llYsSettings;
    this.tvMobile = tvMobile;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Completes the call with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The non-deprecated three-argument form reaches it with the default
    // component.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false leave placing the root to the
    // caller.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already built from activity_settings and casts it to
    // this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
