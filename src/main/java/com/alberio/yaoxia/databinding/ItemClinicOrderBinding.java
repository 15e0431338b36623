/*
 * Holds typed references to seven views of the item_clinic_order layout: one LinearLayout and six
 * TextViews. It also offers static factories that either inflate that layout or wrap a view that
 * is already inflated. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed by R.layout.item_clinic_order. Those calls produce the concrete
 * binding, whose constructor must supply the views in the parameter order declared here.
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

public abstract class ItemClinicOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvLookTime;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientNickName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  /**
   * Stores each view as given. Six of the seven parameters are TextView, so an argument out of
   * order would compile but point a field such as tvPrice at another view's text.
   */
  protected ItemClinicOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLeft, TextView tvClinicName, TextView tvLookTime, TextView tvPatientName,
      TextView tvPatientNickName, TextView tvPrice, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLeft = llLeft;
    this.tvClinicName = tvClinicName;
    this.tvLookTime = tvLookTime;
    this.tvPatientName = tvPatientName;
    this.tvPatientNickName = tvPatientNickName;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemClinicOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false lets root provide layout parameters without adding the view to
    // it, as an adapter expects for list items.
    return ViewDataBinding.<ItemClinicOrderBinding>inflateInternal(inflater, R.layout.item_clinic_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemClinicOrderBinding>inflateInternal(inflater, R.layout.item_clinic_order, null, false, component);
  }

  public static ItemClinicOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_clinic_order, so the view should be that layout's root.
    // The cast narrows the general binding to this type.
    return (ItemClinicOrderBinding)bind(component, view, R.layout.item_clinic_order);
  }
}
