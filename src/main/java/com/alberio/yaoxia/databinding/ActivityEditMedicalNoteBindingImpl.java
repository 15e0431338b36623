/*
 * Builds the binding for the medical-note editing screen. The public constructor walks the
 * inflated tree once and gathers the root plus nineteen id-tagged views into an array. The private
 * constructor then hands those views to the superclass in a fixed order. No variables or observed
 * fields exist here, so the rebind cycle only moves one dirty bit: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it under the same
 * lock.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityEditMedicalNoteBindingImpl extends ActivityEditMedicalNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapBindings array is reserved for the root, so ids start at 1. Each slot
        // set here must equal the index the private constructor reads. For example, tv_title_right
        // goes to slot 19 and is read back as bindings[19], which becomes the last view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ed_clinical_bc, 2);
        sViewsWithIds.put(R.id.ed_clinical_title, 3);
        sViewsWithIds.put(R.id.im_medical_del, 4);
        sViewsWithIds.put(R.id.im_take_photo, 5);
        sViewsWithIds.put(R.id.ll_consult_fold, 6);
        sViewsWithIds.put(R.id.ll_vc_audio, 7);
        sViewsWithIds.put(R.id.mine_title, 8);
        sViewsWithIds.put(R.id.rlv_medical, 9);
        sViewsWithIds.put(R.id.rlv_photo, 10);
        sViewsWithIds.put(R.id.tv_doc_info, 11);
        sViewsWithIds.put(R.id.tv_import_consult, 12);
        sViewsWithIds.put(R.id.tv_import_rp, 13);
        sViewsWithIds.put(R.id.tv_medical_down, 14);
        sViewsWithIds.put(R.id.tv_medical_edit, 15);
        sViewsWithIds.put(R.id.tv_medical_stick, 16);
        sViewsWithIds.put(R.id.tv_medical_up, 17);
        sViewsWithIds.put(R.id.tv_patient_info, 18);
        sViewsWithIds.put(R.id.tv_title_right, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEditMedicalNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is the root slot plus the nineteen ids registered above. A smaller count
        // would leave the highest slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditMedicalNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields, which matches the empty switch in
        // onFieldChange. The views follow in slot order, and each cast must agree with the element
        // type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so no stale marker is left
        // on the bound view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag this class defines, so setting that one bit marks the
                // whole layout for rebinding.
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

    /**
     * The class keeps no variable fields, so the id and value are ignored and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no case can match, and returning false tells the caller that no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock pairs with invalidateAll and
        // hasPendingBindings. A bit set after the swap therefore survives and keeps
        // hasPendingBindings true. There are no expressions to apply after the swap.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
