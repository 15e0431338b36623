/*
 * Holds typed references to the views of the dialog_give_patient_coupon layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which take the component as a plain Object. Those
 * overloads pass the layout id to ViewDataBinding, which builds the binding subclass the Data
 * Binding library maps to that layout. That subclass's constructor passes the located views into
 * the final fields declared here.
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

import com.alberio.yaoxia.R;

public abstract class DialogGivePatientCouponBinding extends ViewDataBinding {
  @NonNull
  public final View ddview;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView tvPatientCouponContent;

  @NonNull
  public final TextView tvPatientCouponHint;

  @NonNull
  public final TextView tvPatientCouponTitle;

  @NonNull
  public final TextView yes;

  /**
   * Every view argument is stored in a final field, so each reference is fixed once the binding
   * exists; the first three arguments go unchanged to the ViewDataBinding constructor.
   */
  protected DialogGivePatientCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ddview, TextView no, TextView tvPatientCouponContent, TextView tvPatientCouponHint,
      TextView tvPatientCouponTitle, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ddview = ddview;
    this.no = no;
    this.tvPatientCouponContent = tvPatientCouponContent;
    this.tvPatientCouponHint = tvPatientCouponHint;
    this.tvPatientCouponTitle = tvPatientCouponTitle;
    this.yes = yes;
  }

  @NonNull
  public static DialogGivePatientCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so a component set later through
    // DataBindingUtil.setDefaultComponent applies to bindings inflated after that point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_give_patient_coupon, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogGivePatientCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root, but the
    // returned binding still refers to this layout's own views.
    return ViewDataBinding.<DialogGivePatientCouponBinding>inflateInternal(inflater, R.layout.dialog_give_patient_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGivePatientCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is not attached anywhere and, as with
    // LayoutInflater and a null root, the layout_ attributes of the root element are only applied
    // once the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_give_patient_coupon, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogGivePatientCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGivePatientCouponBinding>inflateInternal(inflater, R.layout.dialog_give_patient_coupon, null, false, component);
  }

  public static DialogGivePatientCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogGivePatientCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view; the cast
    // holds because that class extends this one.
    return (DialogGivePatientCouponBinding)bind(component, view, R.layout.dialog_give_patient_coupon);
  }
}
