/*
 * Exposes eight views of the item_clinic_settings layout as public final fields: an ImageView, a
 * RelativeLayout, a RecyclerView and five TextViews. It also creates instances by inflating the
 * layout or binding an existing view. All factories funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_clinic_settings, and those build the concrete subclass.
 * The protected constructor hands the component, root and observed-field count to ViewDataBinding
 * before storing the views.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

public abstract class ItemClinicSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClinic;

  @NonNull
  public final RelativeLayout llClinic;

  @NonNull
  public final RecyclerView rlvClinicDate;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicDelete;

  @NonNull
  public final TextView tvClinicEdit;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvClinicStop;

  /**
   * Stores each reference unchanged. The five TextView parameters share one type, so their
   * argument order has to follow this list exactly. Otherwise, for example, tvClinicDelete could
   * end up holding the edit view.
   */
  protected ItemClinicSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClinic, RelativeLayout llClinic, RecyclerView rlvClinicDate,
      TextView tvClinicAddress, TextView tvClinicDelete, TextView tvClinicEdit,
      TextView tvClinicName, TextView tvClinicStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClinic = imClinic;
    this.llClinic = llClinic;
    this.rlvClinicDate = rlvClinicDate;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicDelete = tvClinicDelete;
    this.tvClinicEdit = tvClinicEdit;
    this.tvClinicName = tvClinicName;
    this.tvClinicStop = tvClinicStop;
  }

  @NonNull
  public static ItemClinicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that do not have one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // contributes layout parameters.
    return ViewDataBinding.<ItemClinicSettingsBinding>inflateInternal(inflater, R.layout.item_clinic_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so no parent layout parameters are applied to the inflated
    // root.
    return ViewDataBinding.<ItemClinicSettingsBinding>inflateInternal(inflater, R.layout.item_clinic_settings, null, false, component);
  }

  public static ItemClinicSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.item_clinic_settings, so the view passed in should be the root of
    // that layout. The cast narrows the result to this type.
    return (ItemClinicSettingsBinding)bind(component, view, R.layout.item_clinic_settings);
  }
}
