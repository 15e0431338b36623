/*
 * Builds the certificate info binding: mapBindings fills 18 slots, the root LinearLayout in slot 0
 * and the listed ids in slots 1 to 17. The private constructor then casts each slot into the
 * matching field of ActivityDoctorCertificateInfoBinding. With no variables or observed fields,
 * the dirty flag only goes from set by invalidateAll to cleared by executeBindings.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityDoctorCertificateInfoBindingImpl extends ActivityDoctorCertificateInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of this list: ll_cert_fail takes 1 and tv_confirm takes the
        // highest, 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_cert_fail, 1);
        sViewsWithIds.put(R.id.tv_cert_fail_type, 2);
        sViewsWithIds.put(R.id.tv_cert_fail_cause, 3);
        sViewsWithIds.put(R.id.im_doc_head, 4);
        sViewsWithIds.put(R.id.tv_doc_name, 5);
        sViewsWithIds.put(R.id.tv_doc_dep, 6);
        sViewsWithIds.put(R.id.tv_doc_hospital, 7);
        sViewsWithIds.put(R.id.rl_zy_zz, 8);
        sViewsWithIds.put(R.id.tv_zy_zz_title, 9);
        sViewsWithIds.put(R.id.tv_zy_zz, 10);
        sViewsWithIds.put(R.id.im_zy_zz, 11);
        sViewsWithIds.put(R.id.rl_smrz, 12);
        sViewsWithIds.put(R.id.tv_smrz_title, 13);
        sViewsWithIds.put(R.id.tv_smrz, 14);
        sViewsWithIds.put(R.id.im_smrz, 15);
        sViewsWithIds.put(R.id.tv_contact_assistant, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDoctorCertificateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 to 17; it has to grow if another id is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorCertificateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of the abstract constructor, so slot 4
        // (im_doc_head) comes first and slot 9 (tv_zy_zz_title) last.
        super(bindingComponent, root, 0
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Root from slot 0; its tag is cleared, then the binding is stored as the root tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
