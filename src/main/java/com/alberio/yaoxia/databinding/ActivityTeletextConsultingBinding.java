/*
 * Gives typed access to the views of the activity_teletext_consulting layout. These are a back
 * area, a title, a service switch with its state label, two fee rows with their amounts, a visit
 * text and a description text. Callers either inflate the layout through the static inflate
 * overloads, which all reach ViewDataBinding.inflateInternal, or bind an existing tree through
 * bind. When no component is given, both use the default component. The protected constructor
 * receives the views from a concrete subclass and fixes them in final fields, in the order the
 * parameters are declared.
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

public abstract class ActivityTeletextConsultingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView conFee;

  @NonNull
  public final LinearLayout conFeeLine;

  @NonNull
  public final TextView fwsm;

  @NonNull
  public final TextView hconFee;

  @NonNull
  public final LinearLayout hconFeeLine;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final TextView sState;

  @NonNull
  public final Switch swich;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView visit;

  protected ActivityTeletextConsultingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, TextView conFee, LinearLayout conFeeLine,
      TextView fwsm, TextView hconFee, LinearLayout hconFeeLine, RelativeLayout mineTitle,
      TextView sState, Switch swich, TextView titleText, TextView visit) {
    // The base class is constructed before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order. Several parameters share a type (TextView,
    // LinearLayout), so a reordered argument list would compile but bind the wrong view.
    this.back = back;
    this.conFee = conFee;
    this.conFeeLine = conFeeLine;
    this.fwsm = fwsm;
    this.hconFee = hconFee;
    this.hconFeeLine = hconFeeLine;
    this.mineTitle = mineTitle;
    this.sState = sState;
    this.swich = swich;
    this.titleText = titleText;
    this.visit = visit;
  }

  @NonNull
  public static ActivityTeletextConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeletextConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. The resulting views come from
    // R.layout.activity_teletext_consulting.
    return ViewDataBinding.<ActivityTeletextConsultingBinding>inflateInternal(inflater, R.layout.activity_teletext_consulting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeletextConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeletextConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means layout parameters tied to a container are not applied until the caller
    // attaches the tree.
    return ViewDataBinding.<ActivityTeletextConsultingBinding>inflateInternal(inflater, R.layout.activity_teletext_consulting, null, false, component);
  }

  public static ActivityTeletextConsultingBinding bind(@NonNull View view) {
    // Binds a view inflated by other means, such as setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeletextConsultingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from activity_teletext_consulting; the base lookup
    // returns the binding for that layout id.
    return (ActivityTeletextConsultingBinding)bind(component, view, R.layout.activity_teletext_consulting);
  }
}
