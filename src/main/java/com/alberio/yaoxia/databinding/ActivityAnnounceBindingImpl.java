/*
 * Concrete binding for activity_announce that finds its views and never pushes data into them. The
 * static id table tells mapBindings which slot of a 14-element array each found view goes into,
 * and the private constructor casts those slots into the parent's fields, tags the root and
 * requests a first rebind. The dirty flags drive hasPendingBindings, and executeBindings only
 * clears them because no variables or observed fields exist.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityAnnounceBindingImpl extends ActivityAnnounceBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot; slot 0 is kept for the root, so acc_send lands in bindings[11]
     * and becomes accSend.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl120, 1);
        sViewsWithIds.put(R.id.normal_goumai_fanhui, 2);
        sViewsWithIds.put(R.id.title_first, 3);
        sViewsWithIds.put(R.id.sendacc, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.note_et, 6);
        sViewsWithIds.put(R.id.texts, 7);
        sViewsWithIds.put(R.id.number, 8);
        sViewsWithIds.put(R.id.rlv_photo, 9);
        sViewsWithIds.put(R.id.im_take_photo, 10);
        sViewsWithIds.put(R.id.acc_send, 11);
        sViewsWithIds.put(R.id.issave, 12);
        sViewsWithIds.put(R.id.tv_save, 13);
    }
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ActivityAnnounceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold the root plus the 13 ids listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAnnounceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, matching onFieldChange which never reacts; bindings[0]
        // is the root and becomes activitySendAnnouncement.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Switch) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.alberio.yaoxia.widget.LastInputEditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.alberio.yaoxia.widget.StrokeTextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.activitySendAnnouncement.setTag(null);
        // Stores this binding on the root so later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same lock as executeBindings, so setting and clearing the flag cannot
                // interleave.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, which makes hasPendingBindings return false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
