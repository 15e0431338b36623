/*
 * Concrete binding for activity_audio_course. It finds the root, one untagged-id RelativeLayout
 * and seventeen id-carrying views in a single pass, then passes the id views up to the abstract
 * parent. The static table assigns each id a slot, and slots 0 and 1 are taken by the root and the
 * RelativeLayout, for 19 slots. No variables or observed fields exist. So invalidateAll,
 * requestRebind and executeBindings only set and reset a dirty flag and change no view.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityAudioCourseBindingImpl extends ActivityAudioCourseBinding  {

    /**
     * Null since no included layouts are pulled into this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot index in the bindings array. Those indices are what the casts in the
     * private constructor rely on; for example R.id.nodata2 maps to 2 and reaches the nodata2
     * parameter as bindings[2].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nodata2, 2);
        sViewsWithIds.put(R.id.mine_title, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.ll_data, 6);
        sViewsWithIds.put(R.id.bn_audio, 7);
        sViewsWithIds.put(R.id.im_voice_play, 8);
        sViewsWithIds.put(R.id.music_seek_bar, 9);
        sViewsWithIds.put(R.id.tv_current_time, 10);
        sViewsWithIds.put(R.id.tv_sum_time, 11);
        sViewsWithIds.put(R.id.rlv_anchor, 12);
        sViewsWithIds.put(R.id.ll_part, 13);
        sViewsWithIds.put(R.id.ll_zd, 14);
        sViewsWithIds.put(R.id.tv_number, 15);
        sViewsWithIds.put(R.id.rlv_section, 16);
        sViewsWithIds.put(R.id.rl_bottom_data, 17);
        sViewsWithIds.put(R.id.rlv_good_rp, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAudioCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 19 entries: slot 0 for the root, slot 1 for the
        // RelativeLayout, and slots 2 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAudioCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Arguments follow the parent's
        // parameter order, so slots appear out of sequence; llData, for instance, comes fourth but
        // reads bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.SeekBar) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextSwitcher) bindings[10]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[15]
            , (android.widget.TextSwitcher) bindings[11]
            );
        // Slot 0 is the root view, which has no id entry in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, so it is found through its tag rather than its id,
        // and that tag is cleared on the next line.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view after the tags used for lookup are cleared.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once before first
        // draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x1 bit is used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that invalidateAll and executeBindings also take, so writes
            // from another thread are visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags only; no expressions exist to push values into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
