/*
 * Connects the views of the patient-info dialog layout to the fields of
 * DialogUpdatePatientInfoBinding and tracks whether a rebind is pending. The constructor asks
 * mapBindings to walk the inflated tree into a 12-slot array, casts each slot into the parent
 * constructor, then tags the root and calls invalidateAll. The layout declares no variables, so
 * executeBindings only clears mDirtyFlags. After one pass, hasPendingBindings stays false until
 * invalidateAll runs again.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class DialogUpdatePatientInfoBindingImpl extends DialogUpdatePatientInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so ids start at 1, and the 12 passed below equals 11 ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_patient_name, 1);
        sViewsWithIds.put(R.id.et_patient_name, 2);
        sViewsWithIds.put(R.id.tv_patient_boy, 3);
        sViewsWithIds.put(R.id.tv_patient_girl, 4);
        sViewsWithIds.put(R.id.ll_patient_age, 5);
        sViewsWithIds.put(R.id.et_patient_age, 6);
        sViewsWithIds.put(R.id.ll_patient_moons_age, 7);
        sViewsWithIds.put(R.id.et_patient_moons_age, 8);
        sViewsWithIds.put(R.id.v_moon_line, 9);
        sViewsWithIds.put(R.id.tv_patient_cancel, 10);
        sViewsWithIds.put(R.id.tv_patient_confirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, and invalidateAll in the constructor narrows it to 0x1. Any
     * non-zero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public DialogUpdatePatientInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogUpdatePatientInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match sViewsWithIds. For example, slot 6 is et_patient_age
        // and becomes the first EditText argument. A wrong number gives a ClassCastException or
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[10]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
