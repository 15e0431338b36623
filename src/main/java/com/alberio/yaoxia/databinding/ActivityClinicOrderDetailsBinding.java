/*
 * Provides typed references to twelve views of activity_clinic_order_details, one ImageView, one
 * LinearLayout and ten TextViews. It also provides the static factories that inflate that layout
 * or attach to an existing instance of it. All factories end in a ViewDataBinding call keyed by
 * R.layout.activity_clinic_order_details. The runtime subclass finds the views and passes them to
 * the protected constructor, which stores each one in its matching final field.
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

public abstract class ActivityClinicOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imPatientHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicOrganization;

  @NonNull
  public final TextView tvClinicPrice;

  @NonNull
  public final TextView tvClinicSate;

  @NonNull
  public final TextView tvClinicTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  /**
   * Ten parameters share the TextView type, so their order is the only thing tying each view to
   * its field; the subclass must pass them in this order.
   */
  protected ActivityClinicOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imPatientHead, LinearLayout llBottom, TextView tvClinicAddress, TextView tvClinicOrganization, TextView tvClinicPrice, TextView tvClinicSate, TextView tvClinicTime, TextView tvConfirm, TextView tvOrderNo, TextView tvOrderTime, TextView tvPatientInfo, TextView tvPatientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imPatientHead = imPatientHead;
    this.llBottom = llBottom;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicOrganization = tvClinicOrganization;
    this.tvClinicPrice = tvClinicPrice;
    this.tvClinicSate = tvClinicSate;
    this.tvClinicTime = tvClinicTime;
    this.tvConfirm = tvConfirm;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
  }

  @NonNull
  public static ActivityClinicOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same inflation as the four-argument overload, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClinicOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_clinic_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds getRoot to a container or passes it to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityClinicOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_clinic_order_details, null, false, component);
  }

  public static ActivityClinicOrderDetailsBinding bind(@NonNull View view) {
    // Use this when the view is already inflated; bind does not inflate anything itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is created for the layout id passed here.
    return (ActivityClinicOrderDetailsBinding)bind(component, view, R.layout.activity_clinic_order_details);
  }
}
