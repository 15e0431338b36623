/*
 * Implements the meeting binding by finding all twenty-five views in one walk of the inflated tree
 * and handing them to the superclass constructor. The static table gives each id a slot in the
 * array that mapBindings fills. Unlike the other two layouts here, the root is itself a named
 * field, rlRoot, so no extra root field is kept. A single dirty-flag word, protected by this
 * object's lock, tracks whether a binding pass is due. The pass clears it without changing any
 * view, because the layout declares no variables or observed fields.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityVideoMeetingBindingImpl extends ActivityVideoMeetingBinding  {

    /**
     * Null because the meeting layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so ids start at 1. For example, R.id.vv_remote_user
        // takes slot 2 and R.id.vv_local_user slot 24, and those slots later become the
        // vvRemoteUser and vvLocalUser fields.
        sViewsWithIds.put(R.id.im_empty, 1);
        sViewsWithIds.put(R.id.vv_remote_user, 2);
        sViewsWithIds.put(R.id.rl_actions, 3);
        sViewsWithIds.put(R.id.ll_patient, 4);
        sViewsWithIds.put(R.id.im_patient_pic, 5);
        sViewsWithIds.put(R.id.tv_patient_name, 6);
        sViewsWithIds.put(R.id.ll_audio, 7);
        sViewsWithIds.put(R.id.im_audio, 8);
        sViewsWithIds.put(R.id.tv_audio, 9);
        sViewsWithIds.put(R.id.ll_window, 10);
        sViewsWithIds.put(R.id.im_window, 11);
        sViewsWithIds.put(R.id.tv_window, 12);
        sViewsWithIds.put(R.id.ll_video, 13);
        sViewsWithIds.put(R.id.im_video, 14);
        sViewsWithIds.put(R.id.tv_video, 15);
        sViewsWithIds.put(R.id.ll_virtual_background, 16);
        sViewsWithIds.put(R.id.im_virtual_background, 17);
        sViewsWithIds.put(R.id.im_hang_up, 18);
        sViewsWithIds.put(R.id.tv_hang_up, 19);
        sViewsWithIds.put(R.id.ll_reversal, 20);
        sViewsWithIds.put(R.id.im_reversal, 21);
        sViewsWithIds.put(R.id.tv_reversal, 22);
        sViewsWithIds.put(R.id.ll_local_user, 23);
        sViewsWithIds.put(R.id.vv_local_user, 24);
    }

    public ActivityVideoMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 25 is the twenty-four mapped ids plus the root in slot 0, which matches the highest
        // slot, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityVideoMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // argument, imAudio, comes from bindings[8], and rlRoot, seventeenth in the list, comes
        // from bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[24]
            , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[2]
            );
        // rlRoot is the root view from slot 0, so clearing its tag and then calling setRootTag
        // links this binding to the root. No separate root field is needed.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until the first
        // pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write consistent with reads in hasPendingBindings and
        // executeBindings on other threads.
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
        // Returns true for any id and keeps nothing, because the binding has no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the local field count passed to the superclass is 0), so this
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 is the whole pass: no view is updated, and hasPendingBindings
        // turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
