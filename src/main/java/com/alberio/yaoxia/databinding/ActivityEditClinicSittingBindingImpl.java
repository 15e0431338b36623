/*
 * Builds the concrete binding for activity_edit_clinic_sitting: mapBindings gathers the layout's
 * views into an array whose slots follow the id table in the static block, and the constructor
 * casts each slot into the parent's matching field. Pending work is tracked in a single flag word,
 * mDirtyFlags, which is read and written under the instance lock. The layout binds no variables or
 * expressions, so a rebind does nothing but clear that word.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityEditClinicSittingBindingImpl extends ActivityEditClinicSittingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are tracked for this layout.
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so these 16 ids fill slots 1 to 16 and
        // mapBindings is asked for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sitting_time, 1);
        sViewsWithIds.put(R.id.tv_is_sitting_yes, 2);
        sViewsWithIds.put(R.id.tv_is_sitting_no, 3);
        sViewsWithIds.put(R.id.ll_work_settings, 4);
        sViewsWithIds.put(R.id.tv_forenoon_time, 5);
        sViewsWithIds.put(R.id.im_forenoon_time_clear, 6);
        sViewsWithIds.put(R.id.tv_afternoon_time, 7);
        sViewsWithIds.put(R.id.im_afternoon_time_clear, 8);
        sViewsWithIds.put(R.id.tv_night_time, 9);
        sViewsWithIds.put(R.id.im_night_time_clear, 10);
        sViewsWithIds.put(R.id.tv_period_time, 11);
        sViewsWithIds.put(R.id.et_period_num, 12);
        sViewsWithIds.put(R.id.et_registration_fee, 13);
        sViewsWithIds.put(R.id.cb_remember, 14);
        sViewsWithIds.put(R.id.tv_remember, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditClinicSittingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditClinicSittingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the table, not from the parameter order: cbRemember is slot 14 and
        // tvSittingTime is slot 1; the 0 before them means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (com.alberio.yaoxia.widget.LastInputEditText) bindings[12]
            , (com.alberio.yaoxia.widget.LastInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root view so a
        // later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
