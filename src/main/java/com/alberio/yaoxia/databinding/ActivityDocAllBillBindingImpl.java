/*
 * Concrete binding for the all-bill layout. mapBindings fills eight slots from the view tree;
 * seven go to the parent's typed fields and the root LinearLayout is kept privately. A single long
 * dirty flag, guarded by this object's lock, drives the rebind cycle. invalidateAll sets it to 1
 * and calls requestRebind, hasPendingBindings reports any nonzero value, and executeBindings only
 * resets it to 0, since no variable or observable field feeds the views.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityDocAllBillBindingImpl extends ActivityDocAllBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array built by mapBindings. Seven ids plus root slot 0 give the
        // size 8 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_month, 1);
        sViewsWithIds.put(R.id.tv_month, 2);
        sViewsWithIds.put(R.id.ll_bill_statistics, 3);
        sViewsWithIds.put(R.id.in_price, 4);
        sViewsWithIds.put(R.id.out_price, 5);
        sViewsWithIds.put(R.id.tb_bill, 6);
        sViewsWithIds.put(R.id.vp_bill, 7);
    }
    /**
     * Holds the root here because the parent declares no field for it. Slot 0 of the mapped array
     * is the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDocAllBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDocAllBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, inPrice takes slot 4 and llMonth
        // takes slot 1, per the table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.tablayout.CommonTabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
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
        // Locks on the same object that invalidateAll and executeBindings use, so a read never
        // sees a half-updated flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: it returns true for every variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is nothing to observe, so every change callback
        // is ignored.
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
