/*
 * Holds typed references to the views of the fragment_consult_form_settings layout. These are a
 * RecyclerView, three Switch toggles and three example TextViews that pair with the switches by
 * name. Instances are created by inflating the layout or by binding an already inflated view, and
 * both paths go through ViewDataBinding helpers keyed on R.layout.fragment_consult_form_settings.
 * The seven final fields are assigned once in the constructor.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alberio.yaoxia.R;

public abstract class FragmentConsultFormSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvDefault;

  @NonNull
  public final Switch swSendDef;

  @NonNull
  public final Switch swSkipComplaint;

  @NonNull
  public final Switch swSkipQa;

  @NonNull
  public final TextView tvSendDefExample;

  @NonNull
  public final TextView tvSkipComplaintExample;

  @NonNull
  public final TextView tvSkipQaExample;

  /**
   * Only subclasses call this constructor. The seven views arrive in a fixed order that the
   * subclass must match when casting its bindings array.
   */
  protected FragmentConsultFormSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlvDefault, Switch swSendDef, Switch swSkipComplaint, Switch swSkipQa, TextView tvSendDefExample, TextView tvSkipComplaintExample, TextView tvSkipQaExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvDefault = rlvDefault;
    this.swSendDef = swSendDef;
    this.swSkipComplaint = swSkipComplaint;
    this.swSkipQa = swSkipQa;
    this.tvSendDefExample = tvSendDefExample;
    this.tvSkipComplaintExample = tvSkipComplaintExample;
    this.tvSkipQaExample = tvSkipQaExample;
  }

  @NonNull
  public static FragmentConsultFormSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsultFormSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics. attachToRoot true adds the tree to root, and a non-null
    // root also decides the top view's layout params.
    return ViewDataBinding.<FragmentConsultFormSettingsBinding>inflateInternal(inflater, R.layout.fragment_consult_form_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsultFormSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsultFormSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and must be attached by the
    // caller.
    return ViewDataBinding.<FragmentConsultFormSettingsBinding>inflateInternal(inflater, R.layout.fragment_consult_form_settings, null, false, component);
  }

  public static FragmentConsultFormSettingsBinding bind(@NonNull View view) {
    // Wraps an existing view. The switches and text views are the ones already in that view's
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsultFormSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_consult_form_settings, because the
    // base bind looks up the binding class by that layout id.
    return (FragmentConsultFormSettingsBinding)bind(component, view, R.layout.fragment_consult_form_settings);
  }
}
