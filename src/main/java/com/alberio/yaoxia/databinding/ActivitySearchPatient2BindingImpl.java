/*
 * Builds the second patient search binding from an inflated view tree. Twelve views are found by
 * id and one container by its binding tag. mapBindings fills a fourteen-slot array, and the
 * private constructor casts the slots into the superclass fields in its parameter order. State is
 * a single dirty-flag long: it is set to 1 by construction and invalidateAll, cleared by
 * executeBindings, and read by hasPendingBindings.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivitySearchPatient2BindingImpl extends ActivitySearchPatient2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2, because slot 0 is the root and slot 1 (llData) comes from a tagged
        // view, not from this table.
        sViewsWithIds.put(R.id.tip, 2);
        sViewsWithIds.put(R.id.search_no_data, 3);
        sViewsWithIds.put(R.id.search_et_input, 4);
        sViewsWithIds.put(R.id.search_iv2, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.ll_search_history, 8);
        sViewsWithIds.put(R.id.tv_clear_history, 9);
        sViewsWithIds.put(R.id.rlv_history, 10);
        sViewsWithIds.put(R.id.ll_search_group, 11);
        sViewsWithIds.put(R.id.rlv_group, 12);
        sViewsWithIds.put(R.id.rlv_patient, 13);
    }

    public ActivitySearchPatient2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root, the tagged llData and the twelve ids, up to index 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchPatient2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order; for example, cancel is slot
        // 6 but is the second view passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 (the root) and slot 1 (llData) were found through tags, so both tags are cleared
        // before setRootTag stores this binding.
        this.activitySearchPatient2.setTag(null);
        this.llData.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the requested bind pass never sees a half-built
        // object.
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
        // No variables are declared; any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because there are no expressions to evaluate; hasPendingBindings
        // then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
