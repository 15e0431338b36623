/*
 * Concrete binding for activity_quick_rp that finds its twenty views once and keeps a dirty flag
 * for the rebind cycle. A static table maps view ids to slots in an array that mapBindings fills.
 * The private constructor casts each slot and passes it to the parent constructor in field order.
 * The layout binds no expressions, so a rebind only clears the flag, and the dirty-flag methods
 * exist to meet the ViewDataBinding contract.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityQuickRpBindingImpl extends ActivityQuickRpBinding {

    /**
     * Null because the layout has no included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives the array slot where mapBindings stores the view with that id; slot 0
        // is kept for the root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.ll_import, 4);
        sViewsWithIds.put(R.id.tv_drug_tip, 5);
        sViewsWithIds.put(R.id.re_line, 6);
        sViewsWithIds.put(R.id.rlv_drug, 7);
        sViewsWithIds.put(R.id.frame_layout, 8);
        sViewsWithIds.put(R.id.nodate2, 9);
        sViewsWithIds.put(R.id.nodate, 10);
        sViewsWithIds.put(R.id.medichine_rc, 11);
        sViewsWithIds.put(R.id.ll_often_drug, 12);
        sViewsWithIds.put(R.id.rlv_often_drug, 13);
        sViewsWithIds.put(R.id.ll_often_dose, 14);
        sViewsWithIds.put(R.id.rlv_often_dose, 15);
        sViewsWithIds.put(R.id.keybord_line, 16);
        sViewsWithIds.put(R.id.dialog_login_keyboard_view, 17);
        sViewsWithIds.put(R.id.keyboard_view_num, 18);
        sViewsWithIds.put(R.id.keyboard_layout, 19);
    }

    public ActivityQuickRpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots hold the root at 0 plus the nineteen ids above, numbered 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityQuickRpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table: R.id.back was put at 2, so bindings[2] becomes back, and slot 0,
        // the root, becomes content. The zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.inputmethodservice.KeyboardView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (com.alberio.yaoxia.widget.KeyboardLayout) bindings[19]
            , (com.alberio.yaoxia.utils.keybord.MyKeyBoardView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag the root carried for mapping; setRootTag then records this binding on the
        // root view.
        this.content.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no variable to track; any non-zero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: the argument is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs evaluating, so executing bindings only clears the pending state, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
