/*
 * Finds the 24 identified views of the shopping layout in one pass over the root view. It passes
 * them, cast to their concrete types, to FragmentShoppingBinding's constructor and keeps the root
 * LinearLayout privately. The layout binds no variables and observes nothing, so invalidateAll,
 * hasPendingBindings and executeBindings form a cycle over a single dirty bit that changes no
 * view.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentShoppingBindingImpl extends FragmentShoppingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot its view takes in the array. Slots run 1 to 24 in the order the
        // parent's constructor takes its parameters, leaving 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bn_shopping, 1);
        sViewsWithIds.put(R.id.home_title, 2);
        sViewsWithIds.put(R.id.im_bkge_hide, 3);
        sViewsWithIds.put(R.id.im_bkge_show, 4);
        sViewsWithIds.put(R.id.im_filter, 5);
        sViewsWithIds.put(R.id.im_shop_search, 6);
        sViewsWithIds.put(R.id.im_sort0, 7);
        sViewsWithIds.put(R.id.im_sort1, 8);
        sViewsWithIds.put(R.id.im_sort2, 9);
        sViewsWithIds.put(R.id.im_sort3, 10);
        sViewsWithIds.put(R.id.ll_cart, 11);
        sViewsWithIds.put(R.id.ll_coupon, 12);
        sViewsWithIds.put(R.id.ll_earnings, 13);
        sViewsWithIds.put(R.id.ll_order, 14);
        sViewsWithIds.put(R.id.ll_sort0, 15);
        sViewsWithIds.put(R.id.ll_sort1, 16);
        sViewsWithIds.put(R.id.ll_sort2, 17);
        sViewsWithIds.put(R.id.ll_sort3, 18);
        sViewsWithIds.put(R.id.no_data, 19);
        sViewsWithIds.put(R.id.refresh_view, 20);
        sViewsWithIds.put(R.id.rl_bkge, 21);
        sViewsWithIds.put(R.id.rlv_filter, 22);
        sViewsWithIds.put(R.id.rlv_goods, 23);
        sViewsWithIds.put(R.id.tv_filter, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 25 is the 24 mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, none in this layout. Slots 1 to 24 follow
        // in parameter order, so the Banner at slot 1 becomes bnShopping and the TextView at slot
        // 24 becomes tvFilter.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.alberio.yaoxia.widget.EmptyView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 holds the root, which has no id entry above and is not exposed by the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
            // True from construction, since the constructor ends with invalidateAll setting bit 0,
            // until executeBindings clears the flags.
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
        // With no observed fields the switch has no cases and every call returns false, so no
        // field change schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under one lock, so an invalidateAll on another thread is
        // either consumed by this pass or kept for the next; nothing is bound afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
