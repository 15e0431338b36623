/*
 * Gives typed access to the views of R.layout.activity_form_detail_settings. The protected
 * constructor sets one public final field per view with an id. The static inflate methods create
 * the tree from the layout, and the bind methods wrap a tree that already exists, each resolving
 * through ViewDataBinding with that layout id. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.EmptyView;

public abstract class ActivityFormDetailSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btEdit;

  @NonNull
  public final TextView btShare;

  /**
   * divisionEdit is a plain View with no text or widget behaviour.
   */
  @NonNull
  public final View divisionEdit;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * noData is the app's EmptyView.
   */
  @NonNull
  public final EmptyView noData;

  @NonNull
  public final RecyclerView rlvForm;

  /**
   * A framework Switch; its checked state lives in the view and is not tied to any bound variable.
   */
  @NonNull
  public final Switch swSkipComplaint;

  @NonNull
  public final TextView tvPatientInfoExample;

  @NonNull
  public final TextView tvSkipComplaintExample;

  /**
   * Views must be passed in this field order. Two TextView arguments swapped still compile but
   * point the fields at the wrong views.
   */
  protected ActivityFormDetailSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btEdit, TextView btShare, View divisionEdit,
      LinearLayout llBottom, EmptyView noData, RecyclerView rlvForm, Switch swSkipComplaint,
      TextView tvPatientInfoExample, TextView tvSkipComplaintExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.btShare = btShare;
    this.divisionEdit = divisionEdit;
    this.llBottom = llBottom;
    this.noData = noData;
    this.rlvForm = rlvForm;
    this.swSkipComplaint = swSkipComplaint;
    this.tvPatientInfoExample = tvPatientInfoExample;
    this.tvSkipComplaintExample = tvSkipComplaintExample;
  }

  @NonNull
  public static ActivityFormDetailSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormDetailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overload takes the component as an Object and always passes a null root with
    // attachToRoot false.
    return ViewDataBinding.<ActivityFormDetailSettingsBinding>inflateInternal(inflater, R.layout.activity_form_detail_settings, null, false, component);
  }

  @NonNull
  public static ActivityFormDetailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies LayoutParams for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormDetailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormDetailSettingsBinding>inflateInternal(inflater, R.layout.activity_form_detail_settings, root, attachToRoot, component);
  }

  public static ActivityFormDetailSettingsBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormDetailSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_form_detail_settings.
    return (ActivityFormDetailSettingsBinding)bind(component, view, R.layout.activity_form_detail_settings);
  }
}
