/*
 * Holds final references to the views of the activity_doctor_real_name layout: two editable
 * identity fields, two CertificatePhotoView widgets, and the rows, texts and confirm text around
 * them. A subclass maps the inflated tree and passes each view to the protected constructor, which
 * only stores it. The static inflate and bind methods are the entry points. Each non-deprecated
 * one fills in DataBindingUtil's default component and delegates to a deprecated overload that
 * works on this one layout resource.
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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.weiget.CertificatePhotoView;

/**
 * 医生端医生实名认证
 */
public abstract class ActivityDoctorRealNameBinding extends ViewDataBinding {

    public final EditText etDocIdentityName;
    public final EditText etDocIdentityNo;
    /**
     * Declared as TextView, unlike the two other et-prefixed fields, which are EditText. Without a
     * cast, only TextView methods are available on it.
     */
    public final TextView etDocRealname;
    public final CertificatePhotoView imIdentity1;
    public final CertificatePhotoView imIdentity2;
    public final ImageView imIdentityOcr;
    public final LinearLayout llDocIdentityPhoto;
    public final LinearLayout llIdentityOcr;
    public final RelativeLayout rlDocIdentityName;
    public final RelativeLayout rlDocIdentityNumber;
    public final RelativeLayout rlHospital;
    public final RelativeLayout rlIdentityType;
    public final RelativeLayout rlPcc;
    public final TextView tvConfirm;
    public final TextView tvHospital;
    public final TextView tvHospitalHint;
    public final TextView tvIdentityOcr;
    public final TextView tvIdentityType;
    public final TextView tvPcc;
    public final TextView tvPccHint;

    /**
     * The order of these parameters is a contract with the subclass, which passes array slots by
     * position. Most arguments are TextView or RelativeLayout, so a misordered pair of the same
     * type compiles and quietly binds the wrong view.
     */
    protected ActivityDoctorRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EditText etDocIdentityName, EditText etDocIdentityNo,
                                            TextView etDocRealname, CertificatePhotoView imIdentity1,
                                            CertificatePhotoView imIdentity2, ImageView imIdentityOcr,
                                            LinearLayout llDocIdentityPhoto, LinearLayout llIdentityOcr,
                                            RelativeLayout rlDocIdentityName, RelativeLayout rlDocIdentityNumber,
                                            RelativeLayout rlHospital, RelativeLayout rlIdentityType,
                                            RelativeLayout rlPcc, TextView tvConfirm, TextView tvHospital,
                                            TextView tvHospitalHint, TextView tvIdentityOcr,
                                            TextView tvIdentityType, TextView tvPcc, TextView tvPccHint) {
        // The real-name implementation passes 0 here, since it tracks no observable source.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDocIdentityName = etDocIdentityName;
        this.etDocIdentityNo = etDocIdentityNo;
        this.etDocRealname = etDocRealname;
        this.imIdentity1 = imIdentity1;
        this.imIdentity2 = imIdentity2;
        this.imIdentityOcr = imIdentityOcr;
        this.llDocIdentityPhoto = llDocIdentityPhoto;
        this.llIdentityOcr = llIdentityOcr;
        this.rlDocIdentityName = rlDocIdentityName;
        this.rlDocIdentityNumber = rlDocIdentityNumber;
        this.rlHospital = rlHospital;
        this.rlIdentityType = rlIdentityType;
        this.rlPcc = rlPcc;
        this.tvConfirm = tvConfirm;
        this.tvHospital = tvHospital;
        this.tvHospitalHint = tvHospitalHint;
        this.tvIdentityOcr = tvIdentityOcr;
        this.tvIdentityType = tvIdentityType;
        this.tvPcc = tvPcc;
        this.tvPccHint = tvPccHint;
    }

    public static ActivityDoctorRealNameBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorRealNameBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityDoctorRealNameBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_doctor_real_name, root, attachToRoot, component);
    }

    public static ActivityDoctorRealNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorRealNameBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false for attachToRoot return the tree detached, with its top layout
        // parameters unresolved against a parent.
        return (ActivityDoctorRealNameBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_doctor_real_name, null, false, component);
    }

    /**
     * For a tree already inflated from activity_doctor_real_name, for example one the screen set
     * as its content. No new views are created.
     */
    public static ActivityDoctorRealNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorRealNameBinding bind(View view, Object component) {
        // Resolves through ViewDataBinding's static bind with this layout id and casts to this
        // type.
        return (ActivityDoctorRealNameBinding) bind(component, view, R.layout.activity_doctor_real_name);
    }

}
