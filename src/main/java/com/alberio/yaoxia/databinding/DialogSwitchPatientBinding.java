/*
 * Gives typed access to the six views of the dialog_switch_patient layout through the androidx
 * data binding library, one of them a CircleImageView. Callers inflate the layout or bind an
 * existing root with the static factories, all routed to ViewDataBinding with
 * R.layout.dialog_switch_patient. The resulting subclass fills the final fields through the
 * protected constructor. Factories without a component argument add DataBindingUtil's default one
 * and delegate.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CircleImageView;

public abstract class DialogSwitchPatientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final CircleImageView imPatientPic;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yes;

  /**
   * Stores each view once, in the order given. no, tvPatientName, tvTitle and yes share the
   * TextView type, so a wrong argument order would compile silently.
   */
  protected DialogSwitchPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, CircleImageView imPatientPic, TextView no, TextView tvPatientName,
      TextView tvTitle, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.imPatientPic = imPatientPic;
    this.no = no;
    this.tvPatientName = tvPatientName;
    this.tvTitle = tvTitle;
    this.yes = yes;
  }

  @NonNull
  public static DialogSwitchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the deprecated overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_switch_patient, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DialogSwitchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new views are added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogSwitchPatientBinding>inflateInternal(inflater, R.layout.dialog_switch_patient, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.dialog_switch_patient, null, false, component)
   */
  @Deprecated
  @NonNull
  public static DialogSwitchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attach false: the returned root view has no parent until the caller adds it.
    return ViewDataBinding.<DialogSwitchPatientBinding>inflateInternal(inflater, R.layout.dialog_switch_patient, null, false, component);
  }

  public static DialogSwitchPatientBinding bind(@NonNull View view) {
    // Meant for a view that is the root of dialog_switch_patient.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSwitchPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by the dialog_switch_patient id, so the cast only fits roots of that
    // layout.
    return (DialogSwitchPatientBinding)bind(component, view, R.layout.dialog_switch_patient);
  }
}
