/*
 * Fills the abstract ship-address binding's view fields and tracks whether a rebind is pending.
 * The public constructor asks mapBindings to walk the root view into a 12-slot array and to place
 * each view with a listed id at the slot sViewsWithIds gives it. The private constructor then
 * casts each slot for the superclass. No variables are stored and no fields are observed, so
 * executeBindings only clears mDirtyFlags.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityShipAddressBindingImpl extends ActivityShipAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 1 to 11. Slot 0 is left out because it always holds the
        // root view, which becomes activitySearchRpinfo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mask, 1);
        sViewsWithIds.put(R.id.mask1, 2);
        sViewsWithIds.put(R.id.im_search, 3);
        sViewsWithIds.put(R.id.search_et_input, 4);
        sViewsWithIds.put(R.id.im_search_close, 5);
        sViewsWithIds.put(R.id.ll_location_tip, 6);
        sViewsWithIds.put(R.id.ll_ship, 7);
        sViewsWithIds.put(R.id.rlv_address, 8);
        sViewsWithIds.put(R.id.no_data, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.frame_layout, 11);
    }
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's own invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityShipAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: slots 0 to 11, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShipAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the tag that mapBindings matched on the root. setRootTag then stores this binding
        // on the root view so the binding can later be found from the view.
        this.activitySearchRpinfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's monitor, so a set here and the clear in
        // executeBindings never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later pass instead of running the bindings
        // immediately.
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
        // Every variableId is reported as accepted and nothing is stored, because this binding has
        // no variable fields.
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
            mDirtyFlags = 0;
        }
    }
}
