/*
 * Exposes the views of the activity_doctor_certificate layout as public final fields and offers
 * static inflate and bind entry points that turn that layout, or a view already built from it,
 * into a binding object. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions. Those hand
 * R.layout.activity_doctor_certificate to ViewDataBinding, so the data binding mapper picks the
 * concrete class for that layout. That class locates each view and passes all of them to the
 * protected constructor in one fixed order, after which the fields never change.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.alberio.yaoxia.app.weiget.CertificatePhotoView;
import com.alberio.yaoxia.widget.CircleImageView;

/**
 * Abstract so that callers work only with the typed view fields while
 * ActivityDoctorCertificateBindingImpl does the view lookup and dirty-flag bookkeeping; every
 * field is assigned once in the constructor and marked non-null.
 */
public abstract class ActivityDoctorCertificateBinding extends ViewDataBinding {
  /**
   * Each field comes from the view whose id is the field name in snake case, e.g.
   * etDocIdentityName from R.id.et_doc_identity_name, which the Impl class maps to slot 28 of its
   * lookup array.
   */
  @NonNull
  public final EditText etDocIdentityName;

  @NonNull
  public final EditText etDocIdentityNo;

  @NonNull
  public final EditText etDocRealname;

  @NonNull
  public final ImageView imDepartments;

  @NonNull
  public final CircleImageView imDocHead;

  @NonNull
  public final ImageView imHospital;

  /**
   * imIdentity1, imIdentity2, imZyZs1 and imZyZs2 share the CertificatePhotoView type and form two
   * numbered pairs, so the compiler cannot catch a mix-up between them.
   */
  @NonNull
  public final CertificatePhotoView imIdentity1;

  @NonNull
  public final CertificatePhotoView imIdentity2;

  @NonNull
  public final ImageView imOccupation;

  @NonNull
  public final ImageView imPcc;

  @NonNull
  public final CertificatePhotoView imZyZs1;

  @NonNull
  public final CertificatePhotoView imZyZs2;

  /**
   * Holding the containers lets a caller hide, show or attach a click listener to a whole group of
   * child views at once.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDocIdentityPhoto;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llIdentityOcr;

  @NonNull
  public final LinearLayout llWhatZs;

  @NonNull
  public final RelativeLayout rlDepartments;

  @NonNull
  public final RelativeLayout rlDocIdentityName;

  @NonNull
  public final RelativeLayout rlDocIdentityNumber;

  @NonNull
  public final RelativeLayout rlHospital;

  @NonNull
  public final RelativeLayout rlIdentityType;

  @NonNull
  public final RelativeLayout rlOccupation;

  @NonNull
  public final RelativeLayout rlPcc;

  /**
   * rlvOther is the only RecyclerView here even though its prefix resembles the RelativeLayout
   * fields, so check the type before using it.
   */
  @NonNull
  public final RecyclerView rlvOther;

  /**
   * Most TextViews come in value/hint pairs whose ids sit in consecutive slots next to their row,
   * e.g. rlPcc 6, tvPccHint 7, tvPcc 8, imPcc 9.
   */
  @NonNull
  public final TextView tvCertTip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDepartments;

  @NonNull
  public final TextView tvDepartmentsHint;

  @NonNull
  public final TextView tvDocHead;

  @NonNull
  public final TextView tvDocHeadHint;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvHospitalHint;

  @NonNull
  public final TextView tvIdentityOcr;

  @NonNull
  public final TextView tvIdentityType;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvOccupationHint;

  @NonNull
  public final TextView tvPcc;

  @NonNull
  public final TextView tvPccHint;

  /**
   * After the component, root and observed-field count, views arrive in alphabetical field order;
   * adjacent parameters often share a type, so a swapped argument still compiles but binds the
   * wrong view.
   */
  protected ActivityDoctorCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDocIdentityName, EditText etDocIdentityNo,
      EditText etDocRealname, ImageView imDepartments, CircleImageView imDocHead,
      ImageView imHospital, CertificatePhotoView imIdentity1, CertificatePhotoView imIdentity2,
      ImageView imOccupation, ImageView imPcc, CertificatePhotoView imZyZs1,
      CertificatePhotoView imZyZs2, LinearLayout llBottom, LinearLayout llDocIdentityPhoto,
      LinearLayout llIdentity, LinearLayout llIdentityOcr, LinearLayout llWhatZs,
      RelativeLayout rlDepartments, RelativeLayout rlDocIdentityName,
      RelativeLayout rlDocIdentityNumber, RelativeLayout rlHospital, RelativeLayout rlIdentityType,
      RelativeLayout rlOccupation, RelativeLayout rlPcc, RecyclerView rlvOther, TextView tvCertTip,
      TextView tvConfirm, TextView tvDepartments, TextView tvDepartmentsHint, TextView tvDocHead,
      TextView tvDocHeadHint, TextView tvHospital, TextView tvHospitalHint, TextView tvIdentityOcr,
      TextView tvIdentityType, TextView tvOccupation, TextView tvOccupationHint, TextView tvPcc,
      TextView tvPccHint) {
    // The base class keeps the component and root and reserves room for _localFieldCount observed
    // fields, which the Impl class sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDocIdentityName = etDocIdentityName;
    this.etDocIdentityNo = etDocIdentityNo;
    this.etDocRealname = etDocRealname;
    this.imDepartments = imDepartments;
    this.imDocHead = imDocHead;
    this.imHospital = imHospital;
    this.imIdentity1 = imIdentity1;
    this.imIdentity2 = imIdentity2;
    this.imOccupation = imOccupation;
    this.imPcc = imPcc;
    this.imZyZs1 = imZyZs1;
    this.imZyZs2 = imZyZs2;
    this.llBottom = llBottom;
    this.llDocIdentityPhoto = llDocIdentityPhoto;
    this.llIdentity = llIdentity;
    this.llIdentityOcr = llIdentityOcr;
    this.llWhatZs = llWhatZs;
    this.rlDepartments = rlDepartments;
    this.rlDocIdentityName = rlDocIdentityName;
    this.rlDocIdentityNumber = rlDocIdentityNumber;
    this.rlHospital = rlHospital;
    this.rlIdentityType = rlIdentityType;
    this.rlOccupation = rlOccupation;
    this.rlPcc = rlPcc;
    this.rlvOther = rlvOther;
    this.tvCertTip = tvCertTip;
    this.tvConfirm = tvConfirm;
    this.tvDepartments = tvDepartments;
    this.tvDepartmentsHint = tvDepartmentsHint;
    this.tvDocHead = tvDocHead;
    this.tvDocHeadHint = tvDocHeadHint;
    this.tvHospital = tvHospital;
    this.tvHospitalHint = tvHospitalHint;
    this.tvIdentityOcr = tvIdentityOcr;
    this.tvIdentityType = tvIdentityType;
    this.tvOccupation = tvOccupation;
    this.tvOccupationHint = tvOccupationHint;
    this.tvPcc = tvPcc;
    this.tvPccHint = tvPccHint;
  }

  @NonNull
  public static ActivityDoctorCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a fresh copy of the layout with no parent, e.g. for
    // setContentView(binding.getRoot()).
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
  public static ActivityDoctorCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a root that gets no layout params from a
    // parent.
    return (ActivityDoctorCertificateBinding)ViewDataBinding.<ActivityDoctorCertificateBinding>inflateInternal(inflater, R.layout.activity_doctor_certificate, null, false, component);
  }

  @NonNull
  public static ActivityDoctorCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For placing the layout in a container: the parent supplies layout params, and attachToParent
    // decides whether the root is added to it immediately.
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
  public static ActivityDoctorCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityDoctorCertificateBinding)ViewDataBinding.<ActivityDoctorCertificateBinding>inflateInternal(inflater, R.layout.activity_doctor_certificate, parent, attachToParent, component);
  }

  public static ActivityDoctorCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to provide
   * the DataBindingComponent.
   * The non-null static method above calls this one.
   * Do not use this method, instead prefer calling it without the component.
   */
  @Deprecated
  public static ActivityDoctorCertificateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's static bind, so the view given is expected to be
    // the root of R.layout.activity_doctor_certificate.
    return (ActivityDoctorCertificateBinding)bind(component, view, R.layout.activity_doctor_certificate);
  }
}
