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

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CircleImageView;

/**
 * Holds direct references to the views of the activity_doctor_certificate_info layout. Each view
 * field is final and is assigned only once, in the constructor.
 */
public abstract class ActivityDoctorCertificateInfoBinding extends ViewDataBinding {
  /**
   * Every field below is non-null. A subclass passes the view found for the matching id.
   */
  @NonNull
  public final CircleImageView imDocHead;

  @NonNull
  public final ImageView imSmrz;

  @NonNull
  public final ImageView imZyZz;

  @NonNull
  public final LinearLayout llCertFail;

  @NonNull
  public final RelativeLayout rlSmrz;

  @NonNull
  public final RelativeLayout rlZyZz;

  @NonNull
  public final TextView tvCertFailCause;

  @NonNull
  public final TextView tvCertFailType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContactAssistant;

  @NonNull
  public final TextView tvDocDep;

  @NonNull
  public final TextView tvDocHospital;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvSmrz;

  @NonNull
  public final TextView tvSmrzTitle;

  @NonNull
  public final TextView tvZyZz;

  @NonNull
  public final TextView tvZyZzTitle;

  /**
   * The view parameters come in alphabetical order of field name, not in layout order. A subclass
   * must keep each view in its field's position, because nothing checks which id a view came from.
   */
  protected ActivityDoctorCertificateInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imDocHead, ImageView imSmrz, ImageView imZyZz,
      LinearLayout llCertFail, RelativeLayout rlSmrz, RelativeLayout rlZyZz,
      TextView tvCertFailCause, TextView tvCertFailType, TextView tvConfirm,
      TextView tvContactAssistant, TextView tvDocDep, TextView tvDocHospital, TextView tvDocName,
      TextView tvSmrz, TextView tvSmrzTitle, TextView tvZyZz, TextView tvZyZzTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imDocHead = imDocHead;
    this.imSmrz = imSmrz;
    this.imZyZz = imZyZz;
    this.llCertFail = llCertFail;
    this.rlSmrz = rlSmrz;
    this.rlZyZz = rlZyZz;
    this.tvCertFailCause = tvCertFailCause;
    this.tvCertFailType = tvCertFailType;
    this.tvConfirm = tvConfirm;
    this.tvContactAssistant = tvContactAssistant;
    this.tvDocDep = tvDocDep;
    this.tvDocHospital = tvDocHospital;
    this.tvDocName = tvDocName;
    this.tvSmrz = tvSmrz;
    this.tvSmrzTitle = tvSmrzTitle;
    this.tvZyZz = tvZyZz;
    this.tvZyZzTitle = tvZyZzTitle;
  }

  /**
   * Inflates with no parent and without attaching. The caller installs the root view itself.
   */
  @NonNull
  public static ActivityDoctorCertificateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to provide
   * the DataBindingComponent.
   * The non-null static method above calls this one.
   * Do not use this method, instead prefer calling it without the component.
   */
  @Deprecated
  @NonNull
  public static ActivityDoctorCertificateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDoctorCertificateInfoBinding)ViewDataBinding.<ActivityDoctorCertificateInfoBinding>inflateInternal(inflater, R.layout.activity_doctor_certificate_info, null, false, component);
  }

  /**
   * With attachToParent true, the root is added to parent immediately. Pass false where the
   * container attaches it later.
   */
  @NonNull
  public static ActivityDoctorCertificateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to provide
   * the DataBindingComponent.
   * The non-null static method above calls this one.
   * Do not use this method, instead prefer calling it without the component.
   */
  @Deprecated
  @NonNull
  public static ActivityDoctorCertificateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityDoctorCertificateInfoBinding)ViewDataBinding.<ActivityDoctorCertificateInfoBinding>inflateInternal(inflater, R.layout.activity_doctor_certificate_info, parent, attachToParent, component);
  }

  /**
   * Expects the root view of an inflated activity_doctor_certificate_info layout. A root from
   * another layout does not yield this binding.
   */
  public static ActivityDoctorCertificateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to provide
   * the DataBindingComponent.
   * The non-null static method above calls this one.
   * Do not use this method, instead prefer calling it without the component.
   */
  @Deprecated
  public static ActivityDoctorCertificateInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDoctorCertificateInfoBinding)bind(component, view, R.layout.activity_doctor_certificate_info);
  }
}
