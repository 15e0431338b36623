/*
 * Holds final references to the views of the activity_doctor_real_name_info layout: identity name,
 * number and type texts, two CertificatePhotoView widgets, a state row with image and text, and a
 * confirm text. In the activity_doctor_real_name binding the name and number fields are EditText;
 * here they are TextView. A subclass maps the tree and passes each view to the protected
 * constructor, which only stores it. The static inflate and bind methods create instances, and the
 * non-deprecated overloads add DataBindingUtil's default component.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.weiget.CertificatePhotoView;

/**
 * 医生实名认证信息
 */
public abstract class ActivityDoctorRealNameInfoBinding extends ViewDataBinding {

    /**
     * Typed TextView despite the et prefix. getText therefore returns a CharSequence rather than
     * an Editable, and EditText-only methods are not available.
     */
    public final TextView etDocIdentityName;
    public final TextView etDocIdentityNo;
    public final CertificatePhotoView imIdentity1;
    public final CertificatePhotoView imIdentity2;
    public final ImageView imRealNameState;
    public final LinearLayout llDocIdentityPhoto;
    public final RelativeLayout rlDocIdentityName;
    public final RelativeLayout rlDocIdentityNumber;
    public final RelativeLayout rlIdentityType;
    public final RelativeLayout rlRealNameState;
    public final TextView tvConfirm;
    public final TextView tvIdentityType;
    public final TextView tvIdentityTypeTitle;
    public final TextView tvRealNameState;
    public final TextView tvRealNameStateTitle;

    /**
     * Parameters are matched by position. Several share the TextView or RelativeLayout type, so a
     * swapped pair compiles and binds the wrong widget.
     */
    protected ActivityDoctorRealNameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView etDocIdentityName, TextView etDocIdentityNo,
                                                CertificatePhotoView imIdentity1, CertificatePhotoView imIdentity2,
                                                ImageView imRealNameState, LinearLayout llDocIdentityPhoto,
                                                RelativeLayout rlDocIdentityName, RelativeLayout rlDocIdentityNumber,
                                                RelativeLayout rlIdentityType, RelativeLayout rlRealNameState,
                                                TextView tvConfirm, TextView tvIdentityType,
                                                TextView tvIdentityTypeTitle, TextView tvRealNameState,
                                                TextView tvRealNameStateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDocIdentityName = etDocIdentityName;
        this.etDocIdentityNo = etDocIdentityNo;
        this.imIdentity1 = imIdentity1;
        this.imIdentity2 = imIdentity2;
        this.imRealNameState = imRealNameState;
        this.llDocIdentityPhoto = llDocIdentityPhoto;
        this.rlDocIdentityName = rlDocIdentityName;
        this.rlDocIdentityNumber = rlDocIdentityNumber;
        this.rlIdentityType = rlIdentityType;
        this.rlRealNameState = rlRealNameState;
        this.tvConfirm = tvConfirm;
        this.tvIdentityType = tvIdentityType;
        this.tvIdentityTypeTitle = tvIdentityTypeTitle;
        this.tvRealNameState = tvRealNameState;
        this.tvRealNameStateTitle = tvRealNameStateTitle;
    }

    public static ActivityDoctorRealNameInfoBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. With false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorRealNameInfoBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityDoctorRealNameInfoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_doctor_real_name_info, root, attachToRoot, component);
    }

    public static ActivityDoctorRealNameInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorRealNameInfoBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false return the tree detached, and its top element's layout parameters
        // are not resolved against a parent.
        return (ActivityDoctorRealNameInfoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_doctor_real_name_info, null, false, component);
    }

    /**
     * Binds an already inflated activity_doctor_real_name_info tree using the default component.
     */
    public static ActivityDoctorRealNameInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorRealNameInfoBinding bind(View view, Object component) {
        // Casts the base bind result to this type. The layout id is what selects this screen's
        // layout.
        return (ActivityDoctorRealNameInfoBinding) bind(component, view, R.layout.activity_doctor_real_name_info);
    }

}
