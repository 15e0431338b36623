/*
 * Declares public, final references to the five rows and five labels of the
 * activity_permission_settings layout. Instances come only from the static inflate and bind
 * methods. These hand the layout id and a component to ViewDataBinding, which builds the concrete
 * subclass and passes the found views to the protected constructor. The overloads without a
 * component use DataBindingUtil's default and delegate to the deprecated ones.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alberio.yaoxia.R;

/**
 * Each LinearLayout row is paired with a TextView of the same suffix, for example llCamera with
 * tvCamera; the fields keep that pairing in their order.
 */
public abstract class ActivityPermissionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llApplicationList;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMicrophone;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView tvApplicationList;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMicrophone;

  @NonNull
  public final TextView tvPhoto;

  /**
   * The five LinearLayouts come before the five TextViews, and the concrete subclass must supply
   * its casts in that same order.
   */
  protected ActivityPermissionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llApplicationList, LinearLayout llCamera, LinearLayout llLocation, LinearLayout llMicrophone, LinearLayout llPhoto, TextView tvApplicationList, TextView tvCamera, TextView tvLocation, TextView tvMicrophone, TextView tvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llApplicationList = llApplicationList;
    this.llCamera = llCamera;
    this.llLocation = llLocation;
    this.llMicrophone = llMicrophone;
    this.llPhoto = llPhoto;
    this.tvApplicationList = tvApplicationList;
    this.tvCamera = tvCamera;
    this.tvLocation = tvLocation;
    this.tvMicrophone = tvMicrophone;
    this.tvPhoto = tvPhoto;
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component, so callers need only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_permission_settings; when root is non-null and attachToRoot is
    // false, the parent still sets the root's layout parameters.
    return ViewDataBinding.<ActivityPermissionSettingsBinding>inflateInternal(inflater, R.layout.activity_permission_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivityPermissionSettingsBinding>inflateInternal(inflater, R.layout.activity_permission_settings, null, false, component);
  }

  public static ActivityPermissionSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding for an existing view; the cast assumes that the
    // library returns this type for that layout.
    return (ActivityPermissionSettingsBinding)bind(component, view, R.layout.activity_permission_settings);
  }
}
