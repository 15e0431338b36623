/*
 * Gives typed access to twelve views of the item_clinic_sitting_item layout: four LinearLayouts
 * and eight TextViews, including three pairs of state text and state title. Instances come from
 * static factories that inflate the layout or bind an existing root, all ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_clinic_sitting_item.
 * The protected constructor only forwards the component, root and field count to ViewDataBinding
 * and then stores the views it receives.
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

public abstract class ItemClinicSittingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llState2;

  @NonNull
  public final LinearLayout llState3;

  @NonNull
  public final LinearLayout llWeekDate;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stateText2;

  @NonNull
  public final TextView stateText2Title;

  @NonNull
  public final TextView stateText3;

  @NonNull
  public final TextView stateText3Title;

  @NonNull
  public final TextView stateTextTitle;

  @NonNull
  public final TextView weekText;

  /**
   * Parameters follow the field names in sorted order, not visual order, so stateTextTitle comes
   * after stateText3Title. With eight TextView and four LinearLayout parameters, a misordered
   * argument still compiles but wires a field to the wrong view.
   */
  protected ItemClinicSittingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, LinearLayout llState, LinearLayout llState2, LinearLayout llState3,
      LinearLayout llWeekDate, TextView stateText, TextView stateText2, TextView stateText2Title,
      TextView stateText3, TextView stateText3Title, TextView stateTextTitle, TextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.llState = llState;
    this.llState2 = llState2;
    this.llState3 = llState3;
    this.llWeekDate = llWeekDate;
    this.stateText = stateText;
    this.stateText2 = stateText2;
    this.stateText2Title = stateText2Title;
    this.stateText3 = stateText3;
    this.stateText3Title = stateText3Title;
    this.stateTextTitle = stateTextTitle;
    this.weekText = weekText;
  }

  @NonNull
  public static ItemClinicSittingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicSittingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller, such as an
    // adapter, adds the view itself.
    return ViewDataBinding.<ItemClinicSittingItemBinding>inflateInternal(inflater, R.layout.item_clinic_sitting_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicSittingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicSittingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ItemClinicSittingItemBinding>inflateInternal(inflater, R.layout.item_clinic_sitting_item, null, false, component);
  }

  public static ItemClinicSittingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicSittingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.item_clinic_sitting_item, so the view should be the root of that
    // layout for the cast to this type to hold.
    return (ItemClinicSittingItemBinding)bind(component, view, R.layout.item_clinic_sitting_item);
  }
}
