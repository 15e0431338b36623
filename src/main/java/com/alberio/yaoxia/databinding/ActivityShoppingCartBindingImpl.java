/*
 * Fills the shopping-cart binding's view fields and tracks whether a rebind is pending.
 * mapBindings walks the root into a 22-slot array, and sViewsWithIds sends each listed id to slots
 * 1 to 21. The private constructor casts those slots for the superclass and keeps slot 0, the
 * root, in the private field mboundView0. No variables are bound and no fields are observed, so
 * executeBindings only resets mDirtyFlags.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Covers slots 1 to 21, one per public field. Slot 0 is missing because the root is found
        // by its tag rather than by an id.
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.tv_title_right, 4);
        sViewsWithIds.put(R.id.ll_cart, 5);
        sViewsWithIds.put(R.id.bt_cart_edit, 6);
        sViewsWithIds.put(R.id.rlv_cart, 7);
        sViewsWithIds.put(R.id.ll_lose, 8);
        sViewsWithIds.put(R.id.tv_goods_lose_num, 9);
        sViewsWithIds.put(R.id.bt_lose_clear, 10);
        sViewsWithIds.put(R.id.rlv_lose, 11);
        sViewsWithIds.put(R.id.ll_cart_all, 12);
        sViewsWithIds.put(R.id.im_cart_all, 13);
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.tv_cart_zprice, 15);
        sViewsWithIds.put(R.id.tv_cart_freight, 16);
        sViewsWithIds.put(R.id.bt_cart_confirm, 17);
        sViewsWithIds.put(R.id.scr_empty, 18);
        sViewsWithIds.put(R.id.img, 19);
        sViewsWithIds.put(R.id.bt_go_shopping, 20);
        sViewsWithIds.put(R.id.rlv_goods, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at the start, so hasPendingBindings returns true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slots 0 to 21, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 for the local field count because nothing is observed. The slots are cast in
        // the superclass's parameter order, so for example the slot 17 view becomes btCartConfirm.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[17]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no public field in the superclass, so it is kept here. Its tag is cleared
        // after mapBindings has used it, and setRootTag then records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under this object's monitor so that this set and the clear in executeBindings are
        // not lost against each other.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for executePendingBindings to run on a later pass rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. executeBindings is the only place shown that
            // sets the value back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and nothing is kept, since this binding holds no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable objects are registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied to the views; the pass only marks the binding as clean so that
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
