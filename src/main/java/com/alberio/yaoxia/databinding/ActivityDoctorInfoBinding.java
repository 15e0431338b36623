/*
 * Holds final references to the views of the activity_doctor_info layout, plus the binding of an
 * included announcement layout, so screen code reads widgets through fields instead of looking
 * them up. A concrete subclass maps the inflated view tree and passes each view to the protected
 * constructor, which only stores it. Callers get an instance from the static inflate or bind
 * methods. Each non-deprecated overload fetches DataBindingUtil's default component and delegates
 * to a deprecated overload, which does the actual inflating or binding for this one layout
 * resource.
 */
package com.alberio.yaoxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.CircleImageView;

/**
 * 医生信息页面
 */
public abstract class ActivityDoctorInfoBinding extends ViewDataBinding {

    /**
     * Typed as the included layout's binding class, not as a View.
     */
    public final LayoutNewAnnouncementBinding idNotice;
    public final CircleImageView imDocHead;
    public final ImageView imLookNote;
    public final ImageView imNoticeNo;
    public final LinearLayout llDonate;
    public final LinearLayout llLookNote;
    public final RecyclerView rlvDonate;
    public final RecyclerView rlvGoodAt;
    public final TextView tvConfirm;
    public final TextView tvDocDep;
    public final TextView tvDocDonateNum;
    public final TextView tvDocHospital;
    public final TextView tvDocName;
    public final TextView tvDocServiceNum;
    public final TextView tvGoodAtEdit;
    public final TextView tvGoodAtFold;
    public final TextView tvGoodAtNo;
    public final TextView tvIntro;
    public final TextView tvIntroEdit;
    public final TextView tvLookDonate;
    public final TextView tvLookNote;
    public final TextView tvNoteEdit;

    /**
     * The subclass passes views by position from its mapped array. Many parameters share the
     * TextView type, so two swapped arguments still compile but put the wrong widget in a field.
     */
    protected ActivityDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LayoutNewAnnouncementBinding idNotice, CircleImageView imDocHead,
                                        ImageView imLookNote, ImageView imNoticeNo, LinearLayout llDonate,
                                        LinearLayout llLookNote, RecyclerView rlvDonate, RecyclerView rlvGoodAt,
                                        TextView tvConfirm, TextView tvDocDep, TextView tvDocDonateNum,
                                        TextView tvDocHospital, TextView tvDocName, TextView tvDocServiceNum,
                                        TextView tvGoodAtEdit, TextView tvGoodAtFold, TextView tvGoodAtNo,
                                        TextView tvIntro, TextView tvIntroEdit, TextView tvLookDonate,
                                        TextView tvLookNote, TextView tvNoteEdit) {
        // _localFieldCount tells the base class how many observable sources this binding tracks.
        // The doctor info implementation passes 1, for the included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.idNotice = idNotice;
        this.imDocHead = imDocHead;
        this.imLookNote = imLookNote;
        this.imNoticeNo = imNoticeNo;
        this.llDonate = llDonate;
        this.llLookNote = llLookNote;
        this.rlvDonate = rlvDonate;
        this.rlvGoodAt = rlvGoodAt;
        this.tvConfirm = tvConfirm;
        this.tvDocDep = tvDocDep;
        this.tvDocDonateNum = tvDocDonateNum;
        this.tvDocHospital = tvDocHospital;
        this.tvDocName = tvDocName;
        this.tvDocServiceNum = tvDocServiceNum;
        this.tvGoodAtEdit = tvGoodAtEdit;
        this.tvGoodAtFold = tvGoodAtFold;
        this.tvGoodAtNo = tvGoodAtNo;
        this.tvIntro = tvIntro;
        this.tvIntroEdit = tvIntroEdit;
        this.tvLookDonate = tvLookDonate;
        this.tvLookNote = tvLookNote;
        this.tvNoteEdit = tvNoteEdit;
    }

    /**
     * With attachToRoot true, the new tree is added to root. With false, root is still used to
     * resolve the top element's layout parameters.
     */
    public static ActivityDoctorInfoBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorInfoBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityDoctorInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor_info,
                root, attachToRoot, component);
    }

    /**
     * Passes a null root and false for attachToRoot, so the tree comes back detached and its top
     * element's layout parameters are not resolved against any parent.
     */
    public static ActivityDoctorInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorInfoBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityDoctorInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor_info,
                null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_doctor_info instead of creating new views,
     * using the default component.
     */
    public static ActivityDoctorInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorInfoBinding bind(View view, Object component) {
        // Resolves through ViewDataBinding's static bind with this layout id and casts the result
        // down to this type.
        return (ActivityDoctorInfoBinding) bind(component, view, R.layout.activity_doctor_info);
    }

}
