/*
 * Connects the activity_prescription_settings view tree to its binding. The static table maps six
 * view ids to slots in the array that mapBindings fills, and the private constructor hands those
 * slots to the parent as typed fields. The layout has no variables or observable fields. So the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag and writes
 * nothing to the views.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityPrescriptionSettingsBindingImpl extends ActivityPrescriptionSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put chooses the array slot for one view id. For example, sw_is_rp_drug_num goes to
        // slot 2, which the constructor casts to Switch and passes as swIsRpDrugNum.
        sViewsWithIds.put(R.id.tv_is_rp_drug_title, 1);
        sViewsWithIds.put(R.id.sw_is_rp_drug_num, 2);
        sViewsWithIds.put(R.id.tv_is_rp_price_title, 3);
        sViewsWithIds.put(R.id.sw_is_rp_price, 4);
        sViewsWithIds.put(R.id.tv_no_delivery_note_title, 5);
        sViewsWithIds.put(R.id.sw_no_delivery_note, 6);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityPrescriptionSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots cover the root NestedScrollView at index 0 plus the six mapped ids at 1
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPrescriptionSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Switch) bindings[2]
            , (Switch) bindings[4]
            , (Switch) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag 0x1 makes hasPendingBindings report true until
                // executeBindings runs and clears it.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
