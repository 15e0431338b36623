/*
 * Concrete binding for activity_free_diagnose_setting that finds its sixteen views and tracks
 * whether a rebind is pending. mapBindings walks the root and fills a 17-slot array: the root
 * LinearLayout goes in slot 0, and each view with an id goes in the slot given by sViewsWithIds.
 * The private constructor casts those slots into the parent's fields, in the parent's argument
 * order rather than slot order. The layout declares no variables, so executeBindings only clears
 * the flag set by invalidateAll.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityFreeDiagnoseSettingBindingImpl extends ActivityFreeDiagnoseSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 16; the private constructor reads each one by number, so a
        // renumbered entry must also be changed where it is cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.tv_title_right, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.tv_free_num, 6);
        sViewsWithIds.put(R.id.tv_open, 7);
        sViewsWithIds.put(R.id.sw_open, 8);
        sViewsWithIds.put(R.id.tv_open_hint, 9);
        sViewsWithIds.put(R.id.ll_free, 10);
        sViewsWithIds.put(R.id.tv_free_diagnose_time, 11);
        sViewsWithIds.put(R.id.tv_free_people, 12);
        sViewsWithIds.put(R.id.tv_free_week, 13);
        sViewsWithIds.put(R.id.tv_free1, 14);
        sViewsWithIds.put(R.id.tv_free_hour, 15);
        sViewsWithIds.put(R.id.rb_free_teletext, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFreeDiagnoseSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold the root at index 0 plus sixteen views with ids at indices 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFreeDiagnoseSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: back is slot 2 and comes first, while
        // mine_title, slot 1, comes third as mineTitle; a slot that does not match its cast type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[11]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[12]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind
        // on it finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures hasPendingBindings is true and a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, because the whole binding is the only thing that can
                // be invalidated.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no field change triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate; the pass only marks the binding clean under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
