/*
 * Builds the certificate layout binding by walking the inflated view tree once, storing each view
 * that carries a listed id, and passing those views up to the abstract binding's constructor. The
 * binding holds no variables or observed fields, so its dirty flag only moves between pending and
 * clear. The constructor calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings later resets the flag without touching any view.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityDoctorCertificateBindingImpl extends ActivityDoctorCertificateBinding  {

    /**
     * No included layouts, so mapBindings receives null and looks up views only in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // ids take slots 1 to 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cert_tip, 1);
        sViewsWithIds.put(R.id.tv_doc_head, 2);
        sViewsWithIds.put(R.id.tv_doc_head_hint, 3);
        sViewsWithIds.put(R.id.im_doc_head, 4);
        sViewsWithIds.put(R.id.et_doc_realname, 5);
        sViewsWithIds.put(R.id.rl_pcc, 6);
        sViewsWithIds.put(R.id.tv_pcc_hint, 7);
        sViewsWithIds.put(R.id.tv_pcc, 8);
        sViewsWithIds.put(R.id.im_pcc, 9);
        sViewsWithIds.put(R.id.rl_hospital, 10);
        sViewsWithIds.put(R.id.tv_hospital_hint, 11);
        sViewsWithIds.put(R.id.tv_hospital, 12);
        sViewsWithIds.put(R.id.im_hospital, 13);
        sViewsWithIds.put(R.id.rl_departments, 14);
        sViewsWithIds.put(R.id.tv_departments_hint, 15);
        sViewsWithIds.put(R.id.tv_departments, 16);
        sViewsWithIds.put(R.id.im_departments, 17);
        sViewsWithIds.put(R.id.rl_occupation, 18);
        sViewsWithIds.put(R.id.tv_occupation_hint, 19);
        sViewsWithIds.put(R.id.tv_occupation, 20);
        sViewsWithIds.put(R.id.im_occupation, 21);
        sViewsWithIds.put(R.id.ll_identity, 22);
        sViewsWithIds.put(R.id.rl_identity_type, 23);
        sViewsWithIds.put(R.id.tv_identity_type, 24);
        sViewsWithIds.put(R.id.ll_identity_ocr, 25);
        sViewsWithIds.put(R.id.tv_identity_ocr, 26);
        sViewsWithIds.put(R.id.rl_doc_identity_name, 27);
        sViewsWithIds.put(R.id.et_doc_identity_name, 28);
        sViewsWithIds.put(R.id.rl_doc_identity_number, 29);
        sViewsWithIds.put(R.id.et_doc_identity_no, 30);
        sViewsWithIds.put(R.id.ll_doc_identity_photo, 31);
        sViewsWithIds.put(R.id.im_identity1, 32);
        sViewsWithIds.put(R.id.im_identity2, 33);
        sViewsWithIds.put(R.id.ll_what_zs, 34);
        sViewsWithIds.put(R.id.im_zy_zs1, 35);
        sViewsWithIds.put(R.id.im_zy_zs2, 36);
        sViewsWithIds.put(R.id.rlv_other, 37);
        sViewsWithIds.put(R.id.ll_bottom, 38);
        sViewsWithIds.put(R.id.tv_confirm, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry used when the data binding mapper creates this binding for a root view.
     */
    public ActivityDoctorCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 40 has to cover the highest slot in sViewsWithIds (39, tv_confirm) plus the
        // root in slot 0; adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count; each later argument casts one slot to the matching
        // parameter type, e.g. slot 28 becomes etDocIdentityName and slot 39 becomes tvConfirm, so
        // slots and ids must stay paired when the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.alberio.yaoxia.app.weiget.CertificatePhotoView) bindings[32]
            , (com.alberio.yaoxia.app.weiget.CertificatePhotoView) bindings[33]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (com.alberio.yaoxia.app.weiget.CertificatePhotoView) bindings[35]
            , (com.alberio.yaoxia.app.weiget.CertificatePhotoView) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root, which is otherwise kept only in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets the flag so the first executeBindings pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags share the object lock, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                // 0x1 is the only bit used, since no variable needs its own bit.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; until it runs, hasPendingBindings
        // returns true.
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
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change ever triggers a rebind.
        return false;
    }

    /**
     * There is nothing to copy into views; the pass only clears the flag, which starts as all ones
     * but was already set to 1 by invalidateAll in the constructor.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
