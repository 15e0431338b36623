/*
 * Declares the view fields of the self case detail layout and the static entry points that inflate
 * or bind that layout into a binding object. Each overload without a component argument forwards
 * using DataBindingUtil's default component. The component overloads pass
 * R.layout.activity_self_case_detail to ViewDataBinding, so the object returned is of this type.
 * The constructor only receives views a subclass has already located and assigns them to final
 * fields, so each field names the same view for the binding's whole life.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public abstract class ActivitySelfCaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView imPatientPhoto;

  @NonNull
  public final LinearLayout llBzsl;

  @NonNull
  public final LinearLayout llGrs;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llZd;

  @NonNull
  public final LinearLayout llZl;

  @NonNull
  public final LinearLayout llZsjbs;

  @NonNull
  public final RelativeLayout lvDialectical;

  @NonNull
  public final RelativeLayout mineTitle;

  @NonNull
  public final RecyclerView rlvPhoto;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCure;

  @NonNull
  public final TextView tvDiagnose;

  @NonNull
  public final TextView tvDialectical;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvMainCaseHistory;

  @NonNull
  public final MediumBoldTextView tvPatientName;

  @NonNull
  public final TextView tvPersonHistory;

  @NonNull
  public final TextView tvPhotoNo;

  @NonNull
  public final View vBzsl;

  @NonNull
  public final View vGrs;

  @NonNull
  public final View vPhoto;

  @NonNull
  public final View vZd;

  @NonNull
  public final View vZl;

  @NonNull
  public final View vZsjbs;

  /**
   * Takes the 26 views in field-name order, and a subclass must pass them in exactly this order.
   * Neighbours often share a type: six LinearLayouts follow imPatientPhoto and six plain Views
   * close the list. A swapped pair therefore compiles yet wires the wrong view.
   */
  protected ActivitySelfCaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, ImageView imPatientPhoto, LinearLayout llBzsl, LinearLayout llGrs,
      LinearLayout llPhoto, LinearLayout llZd, LinearLayout llZl, LinearLayout llZsjbs,
      RelativeLayout lvDialectical, RelativeLayout mineTitle, RecyclerView rlvPhoto, TextView titleText,
      TextView tvCure, TextView tvDiagnose, TextView tvDialectical, TextView tvDoctorName,
      TextView tvMainCaseHistory, MediumBoldTextView tvPatientName, TextView tvPersonHistory,
      TextView tvPhotoNo, View vBzsl, View vGrs, View vPhoto, View vZd, View vZl, View vZsjbs) {
    // _root and _localFieldCount go to ViewDataBinding. The count is the number of observable
    // fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imPatientPhoto = imPatientPhoto;
    this.llBzsl = llBzsl;
    this.llGrs = llGrs;
    this.llPhoto = llPhoto;
    this.llZd = llZd;
    this.llZl = llZl;
    this.llZsjbs = llZsjbs;
    this.lvDialectical = lvDialectical;
    this.mineTitle = mineTitle;
    this.rlvPhoto = rlvPhoto;
    this.titleText = titleText;
    this.tvCure = tvCure;
    this.tvDiagnose = tvDiagnose;
    this.tvDialectical = tvDialectical;
    this.tvDoctorName = tvDoctorName;
    this.tvMainCaseHistory = tvMainCaseHistory;
    this.tvPatientName = tvPatientName;
    this.tvPersonHistory = tvPersonHistory;
    this.tvPhotoNo = tvPhotoNo;
    this.vBzsl = vBzsl;
    this.vGrs = vGrs;
    this.vPhoto = vPhoto;
    this.vZd = vZd;
    this.vZl = vZl;
    this.vZsjbs = vZsjbs;
  }

  @NonNull
  public static ActivitySelfCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_self_case_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelfCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding made for that layout typed as this class.
    return ViewDataBinding.<ActivitySelfCaseDetailBinding>inflateInternal(inflater, R.layout.activity_self_case_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_self_case_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelfCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element are not applied at
    // inflate time. They apply only once the view is added to a container.
    return ViewDataBinding.<ActivitySelfCaseDetailBinding>inflateInternal(inflater, R.layout.activity_self_case_detail, null, false, component);
  }

  public static ActivitySelfCaseDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree. The view is expected
    // to be the root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySelfCaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for this layout id is this type or a subclass
    // of it.
    return (ActivitySelfCaseDetailBinding)bind(component, view, R.layout.activity_self_case_detail);
  }
}
