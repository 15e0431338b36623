/*
 * Maps the views of this activity's layout onto the view fields of ActivityForm3UserDetailBinding,
 * and tracks in one dirty-flag word whether a rebind is pending. The public constructor runs
 * mapBindings over the root with the id table below. The private constructor then casts each array
 * slot and hands it to the superclass. invalidateAll marks the binding dirty, and executeBindings
 * only clears that mark, because no variables or observed fields are handled here.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityForm3UserDetailBindingImpl extends ActivityForm3UserDetailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view id gets its slot in the bindings array, and slot 0 is kept for the root. The
        // ids therefore take slots 1 to 19; for example, R.id.go_chat lands in slot 19.
        sViewsWithIds.put(R.id.rl120, 1);
        sViewsWithIds.put(R.id.normal_goumai_fanhui, 2);
        sViewsWithIds.put(R.id.title_first, 3);
        sViewsWithIds.put(R.id.tv_full, 4);
        sViewsWithIds.put(R.id.title_form, 5);
        sViewsWithIds.put(R.id.scro, 6);
        sViewsWithIds.put(R.id.user_info, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.ll_tongue, 9);
        sViewsWithIds.put(R.id.rlv_consult_tongue, 10);
        sViewsWithIds.put(R.id.tv_consult_tongue_no, 11);
        sViewsWithIds.put(R.id.ll_desc, 12);
        sViewsWithIds.put(R.id.tv_consult_other_no, 13);
        sViewsWithIds.put(R.id.ll_form, 14);
        sViewsWithIds.put(R.id.tb_form, 15);
        sViewsWithIds.put(R.id.vp_form, 16);
        sViewsWithIds.put(R.id.rlv_consult_issue, 17);
        sViewsWithIds.put(R.id.tv_consult_issue, 18);
        sViewsWithIds.put(R.id.go_chat, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityForm3UserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 is the 19 mapped ids plus the root in slot 0. If an id is added to
        // the table with a higher slot, this count must grow, or that slot falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityForm3UserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order, so slot 19
        // (go_chat) is passed first. A cast that disagrees with the view's type in the layout
        // throws ClassCastException here. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.alberio.yaoxia.widget.MyListView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.flyco.tablayout.CommonTabLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.alberio.yaoxia.widget.StrokeTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Slot 0 is the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit used. The flag starts as all ones, so the binding
                // already reports pending work before the constructor reaches invalidateAll.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so no change event can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll uses, so hasPendingBindings
        // turns false; no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
