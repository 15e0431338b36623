/*
 * Maps the views of the activity_select_con_fee layout onto the fields of
 * ActivitySelectConFeeBinding and tracks whether a rebind is pending. mapBindings fills a 20-slot
 * array, and the private constructor casts each slot and passes them to the superclass in its
 * field order. It then clears the root's tag, records the binding on root and queues a first pass.
 * The dirty-flag field is guarded by the lock on this. invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it without touching any view.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivitySelectConFeeBindingImpl extends ActivitySelectConFeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's order, not the field order: title_rl is slot 1, stitle
        // is 2, and tv_confirm ends the run at 19.
        sViewsWithIds.put(R.id.title_rl, 1);
        sViewsWithIds.put(R.id.stitle, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.rl_check, 4);
        sViewsWithIds.put(R.id.ll_con_fee_hide, 5);
        sViewsWithIds.put(R.id.im_con_fee_hide, 6);
        sViewsWithIds.put(R.id.tv_con_fee_hide, 7);
        sViewsWithIds.put(R.id.ll_con_fee, 8);
        sViewsWithIds.put(R.id.im_con_fee, 9);
        sViewsWithIds.put(R.id.tv_con_fee, 10);
        sViewsWithIds.put(R.id.ll_show_fee, 11);
        sViewsWithIds.put(R.id.no_yuan, 12);
        sViewsWithIds.put(R.id.wushi, 13);
        sViewsWithIds.put(R.id.onemoney, 14);
        sViewsWithIds.put(R.id.twomoney, 15);
        sViewsWithIds.put(R.id.ybaiwumoney, 16);
        sViewsWithIds.put(R.id.eduit_text, 17);
        sViewsWithIds.put(R.id.et_hide_fee, 18);
        sViewsWithIds.put(R.id.tv_confirm, 19);
    }

    public ActivitySelectConFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the 19 ids in the table plus slot 0. Adding an id with a higher index means
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySelectConFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's field order, not slot order. eduitText comes first from
        // slot 17 and etHideFee from 18, and slot 0 is tenth, where it becomes othier.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is untagged only after the superclass has stored it. invalidateAll runs last, so
        // every field is set before the first pass is queued.
        this.othier.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L overwrites the all-ones initial value; hasPendingBindings treats any
                // nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is kept, and every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is nothing observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
