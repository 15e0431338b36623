/*
 * Concrete binding for the teletext consulting layout, built the same way for its own ids. A
 * static id-to-slot table drives mapBindings, which fills a 12-slot array from the root. The
 * private constructor hands the slots to the base class fields, tags the root, and marks the
 * binding dirty. No variables or observed fields exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear a dirty-flag word, each inside a lock on the binding
 * instance.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityTeletextConsultingBindingImpl extends ActivityTeletextConsultingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root view takes slot 0 and has no entry. The ids fill slots 1 to 11; for example,
        // R.id.visit maps to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.visit, 4);
        sViewsWithIds.put(R.id.s_state, 5);
        sViewsWithIds.put(R.id.swich, 6);
        sViewsWithIds.put(R.id.con_fee_line, 7);
        sViewsWithIds.put(R.id.con_fee, 8);
        sViewsWithIds.put(R.id.hcon_fee_line, 9);
        sViewsWithIds.put(R.id.hcon_fee, 10);
        sViewsWithIds.put(R.id.fwsm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeletextConsultingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTeletextConsultingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so bindings[4] (visit) is
        // passed last and bindings[1] (mine_title) seventh.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared after mapping, and then replaced with this binding by
        // setRootTag, so bind on the same view finds it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every assignment, so the rebind it schedules runs against complete fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding, since no variable has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block. It schedules executeBindings rather than running
        // it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are zero.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so nothing is kept, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so false is returned and no rebind
        // is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
