/*
 * Fills the shipping-address binding's nineteen view fields and tracks whether a rebind is
 * pending. mapBindings walks the root into a 19-slot array. Views with listed ids go to the slots
 * in sViewsWithIds, and the root and llShip go to slots 0 and 1. The private constructor casts
 * each slot for the superclass and then clears the tags it matched. executeBindings has no
 * variables to apply and only resets mDirtyFlags.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityShippingAddressBindingImpl extends ActivityShippingAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 to 18 are listed by id. Slot 0, the root, and slot 1, which becomes llShip,
        // are found by mapBindings through their view tags instead.
        sViewsWithIds.put(R.id.no_data, 2);
        sViewsWithIds.put(R.id.rl01, 3);
        sViewsWithIds.put(R.id.zuozhen_lv_fanhui, 4);
        sViewsWithIds.put(R.id.top_text, 5);
        sViewsWithIds.put(R.id.ll_current_city, 6);
        sViewsWithIds.put(R.id.tv_current_city, 7);
        sViewsWithIds.put(R.id.im_search, 8);
        sViewsWithIds.put(R.id.search_et_input, 9);
        sViewsWithIds.put(R.id.im_search_close, 10);
        sViewsWithIds.put(R.id.ll_location_tip, 11);
        sViewsWithIds.put(R.id.tv_location_city, 12);
        sViewsWithIds.put(R.id.tv_city_change, 13);
        sViewsWithIds.put(R.id.rlv_address, 14);
        sViewsWithIds.put(R.id.ll_city, 15);
        sViewsWithIds.put(R.id.lv_city, 16);
        sViewsWithIds.put(R.id.dialog, 17);
        sViewsWithIds.put(R.id.sidrbar, 18);
    }
    /**
     * All bits start set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: slots 0 to 18, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ListView) bindings[16]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (com.alberio.yaoxia.widget.citypicker.sortlistview.SideBar) bindings[18]
            , (com.alberio.yaoxia.widget.StrokeTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Both views located by tag have their tags cleared here. setRootTag then records this
        // binding on the root so it can be looked up from that view.
        this.activitySearchRpinfo.setTag(null);
        this.llShip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under this object's monitor, so a set here and the clear in
        // executeBindings cannot interleave.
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
        // Reports success for any variableId without storing anything, because no variable fields
        // exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes 0 as
        // the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
