/*
 * Concrete binding for activity_quick_entering that locates its twenty views once and passes them
 * to ActivityQuickEnteringBinding. With no variables or observable fields, its rebind cycle only
 * sets and clears one dirty flag. The public constructor has mapBindings fill a 20-slot array,
 * putting each view in the slot that sViewsWithIds gives its id and the root in slot 0. The
 * private constructor casts the slots in the superclass's parameter order. After construction
 * invalidateAll requests a rebind, and executeBindings, run later by the base class, resets the
 * flag.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityQuickEnteringBindingImpl extends ActivityQuickEnteringBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Assigns slots 1 through 19 to the views with ids; slot 0 stays free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.ll_take_photo, 4);
        sViewsWithIds.put(R.id.srl_content, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.ll_tip, 7);
        sViewsWithIds.put(R.id.rl_ed_rp, 8);
        sViewsWithIds.put(R.id.et_rp, 9);
        sViewsWithIds.put(R.id.rl_content_bottom, 10);
        sViewsWithIds.put(R.id.tv_img_identifying, 11);
        sViewsWithIds.put(R.id.tv_clear, 12);
        sViewsWithIds.put(R.id.ll_record_bottom, 13);
        sViewsWithIds.put(R.id.tv_record_tip, 14);
        sViewsWithIds.put(R.id.im_record, 15);
        sViewsWithIds.put(R.id.cp_duration, 16);
        sViewsWithIds.put(R.id.im_recording_bg, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.tv_confirm, 19);
    }

    public ActivityQuickEnteringBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers the root slot plus the nineteen ids mapped above; a new id entry with slot 20
        // would also need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityQuickEnteringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the alphabetical parameter order, e.g. back is slot 2 and
        // rlPage, the root, is slot 0; a slot of the wrong type would fail its cast with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.alberio.yaoxia.widget.CircleProgress) bindings[16]
            , (com.alberio.yaoxia.widget.LastInputEditText) bindings[9]
            , (com.alberio.yaoxia.widget.ToggleRecordVoiceImageView) bindings[15]
            , (pl.droidsonroids.gif.GifImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Drops the root's layout tag before setRootTag records this binding on the root, so later
        // lookups from that view find the binding.
        this.rlPage.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no observable change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply besides clearing the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set as a starting value; invalidateAll in the constructor overwrites it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
