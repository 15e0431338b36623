/*
 * Concrete binding for activity_apply_refund that locates the layout's views and does no data
 * work. mapBindings fills a 14-slot array using the static id table, the private constructor hands
 * the slots to the parent's fields and keeps the root in its own field, then marks the root and
 * schedules a first pass. That pass, executeBindings, only resets the dirty flags that
 * hasPendingBindings reads, since onFieldChange and setVariable carry no state.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityApplyRefundBindingImpl extends ActivityApplyRefundBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each entry gives the array slot for a view id; back maps to 2, so bindings[2] is cast to
     * LinearLayout and stored as back.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.tv_title_right, 4);
        sViewsWithIds.put(R.id.rl_cause, 5);
        sViewsWithIds.put(R.id.ll_cause_right, 6);
        sViewsWithIds.put(R.id.tv_cause, 7);
        sViewsWithIds.put(R.id.tv_refund_money, 8);
        sViewsWithIds.put(R.id.tv_refund_money_max, 9);
        sViewsWithIds.put(R.id.et_remark, 10);
        sViewsWithIds.put(R.id.im_pic_add, 11);
        sViewsWithIds.put(R.id.rlv_pic, 12);
        sViewsWithIds.put(R.id.bt_confirm, 13);
    }
    /**
     * Keeps the root LinearLayout from slot 0, which has no public field in the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at creation, so a fresh binding counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplyRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityApplyRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root comes from slot 0, which the id table never assigns.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so bind on the same view can find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reset to a single bit inside the lock before requestRebind, so
                // hasPendingBindings sees pending work until the rebind runs.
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
     * Ignores both arguments and returns true, so nothing reaches the views through this call.
     */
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
            // Only clears the flags, because no variables exist to push into the views.
            mDirtyFlags = 0;
        }
    }
}
