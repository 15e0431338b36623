/*
 * Gives typed, final references to the views of the activity_consult_settings layout. The static
 * inflate and bind overloads produce instances, and the constructor only stores the views it is
 * handed. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its sibling that takes one. That sibling then calls the ViewDataBinding helpers with
 * R.layout.activity_consult_settings. The type is abstract, so the object returned is a subclass
 * that finds the views and feeds them to the constructor in its declared parameter order.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

/**
 * The base ViewDataBinding keeps the root view and the binding component. This type adds one
 * public field per view that the layout exposes.
 */
public abstract class ActivityConsultSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView calConFee;

  @NonNull
  public final LinearLayout calConFeeLine;

  @NonNull
  public final TextView calHconFee;

  @NonNull
  public final LinearLayout calHconFeeLine;

  @NonNull
  public final TextView conFee;

  @NonNull
  public final LinearLayout conFeeLine;

  @NonNull
  public final TextView hconFee;

  @NonNull
  public final LinearLayout hconFeeLine;

  @NonNull
  public final LinearLayout llConsultDuration;

  @NonNull
  public final LinearLayout llConsultQa;

  @NonNull
  public final LinearLayout llConsultTelephone;

  @NonNull
  public final LinearLayout llConsultTeletext;

  @NonNull
  public final LinearLayout llConsultVideo;

  @NonNull
  public final LinearLayout llNewPatient;

  @NonNull
  public final LinearLayout llOldPatient;

  @NonNull
  public final RelativeLayout rlConsultTime;

  @NonNull
  public final RelativeLayout rlQaCost;

  @NonNull
  public final RelativeLayout rlQaExpired;

  @NonNull
  public final RelativeLayout rlQaNumber;

  @NonNull
  public final RelativeLayout rlReceptionTime;

  /**
   * This is the only RecyclerView in the binding; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rlvScheduling;

  /**
   * The four Switch fields are plain views here; no listener or checked state is bound to them, so
   * toggling logic must be attached by the owner of the binding.
   */
  @NonNull
  public final Switch swConsultQa;

  @NonNull
  public final Switch swConsultTelephone;

  @NonNull
  public final Switch swConsultTeletext;

  @NonNull
  public final Switch swConsultVideo;

  @NonNull
  public final TextView tvConsultDuration;

  @NonNull
  public final TextView tvConsultQa;

  @NonNull
  public final TextView tvConsultQaHint;

  @NonNull
  public final TextView tvConsultTelephone;

  @NonNull
  public final TextView tvConsultTeletext;

  @NonNull
  public final TextView tvConsultTime;

  @NonNull
  public final TextView tvConsultVideo;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNewPatientPrice;

  @NonNull
  public final TextView tvOldPatientPrice;

  @NonNull
  public final TextView tvQaCost;

  @NonNull
  public final TextView tvQaExpired;

  @NonNull
  public final TextView tvQaNumber;

  @NonNull
  public final TextView tvReceptionTime;

  @NonNull
  public final TextView tvVideoConsultHint;

  /**
   * The parameters arrive in the same order as the assignments below. Many share a type, such as
   * TextView or LinearLayout, so a subclass that passes two of them in swapped order still
   * compiles but wires the wrong view to a field. _localFieldCount is handed to the base class as
   * the number of observable fields it tracks.
   */
  protected ActivityConsultSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calConFee, LinearLayout calConFeeLine, TextView calHconFee,
      LinearLayout calHconFeeLine, TextView conFee, LinearLayout conFeeLine, TextView hconFee,
      LinearLayout hconFeeLine, LinearLayout llConsultDuration, LinearLayout llConsultQa,
      LinearLayout llConsultTelephone, LinearLayout llConsultTeletext, LinearLayout llConsultVideo,
      LinearLayout llNewPatient, LinearLayout llOldPatient, RelativeLayout rlConsultTime,
      RelativeLayout rlQaCost, RelativeLayout rlQaExpired, RelativeLayout rlQaNumber,
      RelativeLayout rlReceptionTime, RecyclerView rlvScheduling, Switch swConsultQa,
      Switch swConsultTelephone, Switch swConsultTeletext, Switch swConsultVideo,
      TextView tvConsultDuration, TextView tvConsultQa, TextView tvConsultQaHint,
      TextView tvConsultTelephone, TextView tvConsultTeletext, TextView tvConsultTime,
      TextView tvConsultVideo, TextView tvEdit, TextView tvNewPatientPrice,
      TextView tvOldPatientPrice, TextView tvQaCost, TextView tvQaExpired, TextView tvQaNumber,
      TextView tvReceptionTime, TextView tvVideoConsultHint) {
    // Java requires the super call first; the base class must hold the root and component before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference unchanged; no view is looked up or modified here.
    this.calConFee = calConFee;
    this.calConFeeLine = calConFeeLine;
    this.calHconFee = calHconFee;
    this.calHconFeeLine = calHconFeeLine;
    this.conFee = conFee;
    this.conFeeLine = conFeeLine;
    this.hconFee = hconFee;
    this.hconFeeLine = hconFeeLine;
    this.llConsultDuration = llConsultDuration;
    this.llConsultQa = llConsultQa;
    this.llConsultTelephone = llConsultTelephone;
    this.llConsultTeletext = llConsultTeletext;
    this.llConsultVideo = llConsultVideo;
    this.llNewPatient = llNewPatient;
    this.llOldPatient = llOldPatient;
    this.rlConsultTime = rlConsultTime;
    this.rlQaCost = rlQaCost;
    this.rlQaExpired = rlQaExpired;
    this.rlQaNumber = rlQaNumber;
    this.rlReceptionTime = rlReceptionTime;
    this.rlvScheduling = rlvScheduling;
    this.swConsultQa = swConsultQa;
    this.swConsultTelephone = swConsultTelephone;
    this.swConsultTeletext = swConsultTeletext;
    this.swConsultVideo = swConsultVideo;
    this.tvConsultDuration = tvConsultDuration;
    this.tvConsultQa = tvConsultQa;
    this.tvConsultQaHint = tvConsultQaHint;
    this.tvConsultTelephone = tvConsultTelephone;
    this.tvConsultTeletext = tvConsultTeletext;
    this.tvConsultTime = tvConsultTime;
    this.tvConsultVideo = tvConsultVideo;
    this.tvEdit = tvEdit;
    this.tvNewPatientPrice = tvNewPatientPrice;
    this.tvOldPatientPrice = tvOldPatientPrice;
    this.tvQaCost = tvQaCost;
    this.tvQaExpired = tvQaExpired;
    this.tvQaNumber = tvQaNumber;
    this.tvReceptionTime = tvReceptionTime;
    this.tvVideoConsultHint = tvVideoConsultHint;
  }

  /**
   * Convenience entry that inflates with no parent: it passes the default component so callers
   * need not know about components.
   */
  @NonNull
  public static ActivityConsultSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_consult_settings, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the new view hierarchy is returned detached.
    // LayoutInflater also ignores the root element's layout_ attributes when no parent is given.
    return ViewDataBinding.<ActivityConsultSettingsBinding>inflateInternal(inflater, R.layout.activity_consult_settings, null, false, component);
  }

  /**
   * Use this overload when the layout's root layout parameters must be resolved against a parent.
   */
  @NonNull
  public static ActivityConsultSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true, the inflated view is added to
    // root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_consult_settings, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflateInternal, which inflates
    // R.layout.activity_consult_settings and builds the concrete binding for it.
    return ViewDataBinding.<ActivityConsultSettingsBinding>inflateInternal(inflater, R.layout.activity_consult_settings, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivityConsultSettingsBinding bind(@NonNull View view) {
    // Same defaulting as the inflate overloads: the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_consult_settings, because the
    // base bind is asked for exactly that layout id.
    return (ActivityConsultSettingsBinding)bind(component, view, R.layout.activity_consult_settings);
  }
}
