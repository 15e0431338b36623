/*
 * Builds the goods search binding from an inflated view tree by mapping eleven view ids into array
 * slots. mapBindings fills a twelve-slot array, and the private constructor passes the slots to
 * the superclass in its field order. A single dirty-flag long tracks pending work: it is set to 1
 * on construction and by invalidateAll, and it is cleared by executeBindings. With no variables or
 * observable fields, a bind pass has nothing to compute.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivitySearchGoodsBindingImpl extends ActivitySearchGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the ids occupy slots 1 through 11.
        sViewsWithIds.put(R.id.search_no_data, 1);
        sViewsWithIds.put(R.id.mine_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.tv_title_right, 5);
        sViewsWithIds.put(R.id.im_search, 6);
        sViewsWithIds.put(R.id.search_et_input, 7);
        sViewsWithIds.put(R.id.im_search_close, 8);
        sViewsWithIds.put(R.id.tv_search_cancel, 9);
        sViewsWithIds.put(R.id.srl_data, 10);
        sViewsWithIds.put(R.id.rlv_goods, 11);
    }

    public ActivitySearchGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots equal the root plus the eleven ids; a smaller count would leave the high
        // indexes out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list rather than slot order; for example,
        // imSearch is slot 6 but is the third view passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // activitySearchRpinfo is slot 0, the root, so its layout tag is cleared before setRootTag
        // stores this binding on the view.
        this.activitySearchRpinfo.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the requested rebind sees a complete
        // object.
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
        // No variables exist in this layout; the method returns true for any id and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags so hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
