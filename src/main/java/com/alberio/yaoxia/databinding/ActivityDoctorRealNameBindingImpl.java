/*
 * Maps the activity_doctor_real_name view tree into the abstract binding's fields. A static table
 * gives each of the 20 id'd views a slot, and mapBindings fills a 21-slot array from the root. The
 * private constructor casts each slot to its field type, tags the root and requests a first
 * rebind. One dirty bit, held under the instance lock, is the only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

/**
 * 医生端医生实名认证
 */
public class ActivityDoctorRealNameBindingImpl extends ActivityDoctorRealNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include layouts here, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Slots 1 to 20 hold the id'd views and slot 0 is the root LinearLayout, which gives the
        // 21 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_doc_realname, 1);
        sViewsWithIds.put(R.id.rl_pcc, 2);
        sViewsWithIds.put(R.id.tv_pcc_hint, 3);
        sViewsWithIds.put(R.id.tv_pcc, 4);
        sViewsWithIds.put(R.id.rl_hospital, 5);
        sViewsWithIds.put(R.id.tv_hospital_hint, 6);
        sViewsWithIds.put(R.id.tv_hospital, 7);
        sViewsWithIds.put(R.id.rl_identity_type, 8);
        sViewsWithIds.put(R.id.tv_identity_type, 9);
        sViewsWithIds.put(R.id.ll_identity_ocr, 10);
        sViewsWithIds.put(R.id.tv_identity_ocr, 11);
        sViewsWithIds.put(R.id.im_identity_ocr, 12);
        sViewsWithIds.put(R.id.rl_doc_identity_name, 13);
        sViewsWithIds.put(R.id.et_doc_identity_name, 14);
        sViewsWithIds.put(R.id.rl_doc_identity_number, 15);
        sViewsWithIds.put(R.id.et_doc_identity_no, 16);
        sViewsWithIds.put(R.id.ll_doc_identity_photo, 17);
        sViewsWithIds.put(R.id.im_identity1, 18);
        sViewsWithIds.put(R.id.im_identity2, 19);
        sViewsWithIds.put(R.id.tv_confirm, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDoctorRealNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorRealNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching onFieldChange, which returns false for any id.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (com.alberio.yaoxia.app.weiget.CertificatePhotoView) bindings[18]
            , (com.alberio.yaoxia.app.weiget.CertificatePhotoView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value means a rebind is due.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for every id, with nothing stored or marked dirty.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view value is set from data here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
