/*
 * Exposes the header and settings views of the activity_telephone_consulting layout as final typed
 * fields. These are a back area, a title, a switch with its state text, two fee rows with their
 * values, a visit text and a description text. The static inflate overloads build the view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that already
 * exists. Both routes use the default component unless one is given. A concrete subclass maps the
 * inflated views into the protected constructor, so the order of its parameters must match what
 * that subclass passes.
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

import com.alberio.yaoxia.R;

public abstract class ActivityTelephoneConsultingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView calConFee;

  @NonNull
  public final LinearLayout calConFeeLine;

  @NonNull
  public final TextView calFwsm;

  @NonNull
  public final TextView calHconFee;

  @NonNull
  public final LinearLayout calHconFeeLine;

  @NonNull
  public final TextView calSState;

  @NonNull
  public final Switch calSwich;

  @NonNull
  public final TextView calVisit;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView titleText;

  protected ActivityTelephoneConsultingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, TextView calConFee, LinearLayout calConFeeLine,
      TextView calFwsm, TextView calHconFee, LinearLayout calHconFeeLine, TextView calSState,
      Switch calSwich, TextView calVisit, RelativeLayout mineTitle, TextView titleText) {
    // The super call comes first, because Java requires it before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is set exactly once here. The parameter order decides which view lands in
    // which field, so swapping two parameters of the same widget type would silently bind the
    // wrong view.
    this.back = back;
    this.calConFee = calConFee;
    this.calConFeeLine = calConFeeLine;
    this.calFwsm = calFwsm;
    this.calHconFee = calHconFee;
    this.calHconFeeLine = calHconFeeLine;
    this.calSState = calSState;
    this.calSwich = calSwich;
    this.calVisit = calVisit;
    this.mineTitle = mineTitle;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityTelephoneConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the usual entry point. It delegates with the default component,
    // so it behaves the same as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelephoneConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the tree being built. With attachToRoot true, the result is already a
    // child of root.
    return ViewDataBinding.<ActivityTelephoneConsultingBinding>inflateInternal(inflater, R.layout.activity_telephone_consulting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTelephoneConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument form inflates without a parent, through the null/false overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelephoneConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attributes that depend on a parent's layout parameters are not
    // resolved until the view is added somewhere.
    return ViewDataBinding.<ActivityTelephoneConsultingBinding>inflateInternal(inflater, R.layout.activity_telephone_consulting, null, false, component);
  }

  public static ActivityTelephoneConsultingBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated earlier, for example by setContentView, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTelephoneConsultingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding registered for this layout. The cast holds only when the view came from
    // activity_telephone_consulting.
    return (ActivityTelephoneConsultingBinding)bind(component, view, R.layout.activity_telephone_consulting);
  }
}
