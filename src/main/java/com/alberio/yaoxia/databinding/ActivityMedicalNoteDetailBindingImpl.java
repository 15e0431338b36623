/*
 * Builds the concrete binding for activity_medical_note_detail. mapBindings walks the inflated
 * tree and fills an 18-slot array: slot 0 holds the root LinearLayout, and slots 1 to 17 hold the
 * views whose ids appear in the static table. The private constructor casts each slot into the
 * matching superclass field. No variables or observable fields are handled, so mDirtyFlags only
 * records whether a rebind is pending: the constructor sets it through invalidateAll, and
 * executeBindings clears it without writing to any view. All reads and writes of mDirtyFlags
 * happen under the instance lock.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityMedicalNoteDetailBindingImpl extends ActivityMedicalNoteDetailBinding  {

    /**
     * Stays null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot index in the bindings array. For example, R.id.back is put at 2,
        // so bindings[2] becomes the back field. Every index must stay below the count of 18
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.tv_title_right, 4);
        sViewsWithIds.put(R.id.tv_medical_title, 5);
        sViewsWithIds.put(R.id.tv_patient_info, 6);
        sViewsWithIds.put(R.id.im_doc_head, 7);
        sViewsWithIds.put(R.id.tv_doc_name, 8);
        sViewsWithIds.put(R.id.rlv_medical, 9);
        sViewsWithIds.put(R.id.rl_medical_bc, 10);
        sViewsWithIds.put(R.id.tv_clinical_bc, 11);
        sViewsWithIds.put(R.id.ed_clinical_bc, 12);
        sViewsWithIds.put(R.id.rl_medical_photo, 13);
        sViewsWithIds.put(R.id.ll_photo, 14);
        sViewsWithIds.put(R.id.rlv_photo, 15);
        sViewsWithIds.put(R.id.im_take_photo, 16);
        sViewsWithIds.put(R.id.tv_clinical_edit, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMedicalNoteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: one slot for the root plus the seventeen ids in the table. Adding
        // an id to the table without raising this number would put its index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalNoteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 agrees with onFieldChange, which returns false for every field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout after mapping has used it to locate the view,
        // leaving the tag free. setRootTag then records this binding on root so the library can
        // find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because requestRebind can lead to
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since nothing else can be invalidated.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
