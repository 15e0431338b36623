/*
 * Exposes the views of the layout R.layout.activity_clinic_settings as typed, non-null fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or the inherited bind, and those build a
 * concrete subclass such as ActivityClinicSettingsBindingImpl. That subclass fills the five view
 * fields through the protected constructor. The overloads without a component argument only add
 * DataBindingUtil's default component.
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
import com.alberio.yaoxia.widget.EmptyView;

public abstract class ActivityClinicSettingsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView noData;

  @NonNull
  public final RecyclerView rlvClinic;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAppointmentRecord;

  @NonNull
  public final TextView tvTip;

  /**
   * Subclasses call this once they have found each view in the tree, and the views are stored as
   * given; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityClinicSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView noData, RecyclerView rlvClinic, TextView tvAdd,
      TextView tvAppointmentRecord, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rlvClinic = rlvClinic;
    this.tvAdd = tvAdd;
    this.tvAppointmentRecord = tvAppointmentRecord;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityClinicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set app-wide, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params and, when attachToRoot is true, becomes the parent of the new
    // view, as LayoutInflater does.
    return ViewDataBinding.<ActivityClinicSettingsBinding>inflateInternal(inflater, R.layout.activity_clinic_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClinicSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClinicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag here match the parentless overload above.
    return ViewDataBinding.<ActivityClinicSettingsBinding>inflateInternal(inflater, R.layout.activity_clinic_settings, null, false, component);
  }

  /**
   * Wraps a tree that already exists, for example one set with setContentView, without inflating
   * it again.
   */
  public static ActivityClinicSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClinicSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_clinic_settings, because bind
    // is keyed on that layout id.
    return (ActivityClinicSettingsBinding)bind(component, view, R.layout.activity_clinic_settings);
  }
}
