/*
 * Connects the views of the select-spec layout to fields once, when the binding is built, and then
 * does no binding work of its own. The public constructor has mapBindings walk the root's view
 * tree into an 11-slot array. The private constructor casts each slot and hands it to the base
 * constructor. invalidateAll and executeBindings only set and clear one dirty flag under the
 * object's lock.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivitySelectSpecBindingImpl extends ActivitySelectSpecBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.im_goods_pic, 1);
        sViewsWithIds.put(R.id.tv_goods_price, 2);
        sViewsWithIds.put(R.id.tv_goods_stock, 3);
        sViewsWithIds.put(R.id.im_close, 4);
        sViewsWithIds.put(R.id.rlv_spec, 5);
        sViewsWithIds.put(R.id.bt_cart_minus, 6);
        sViewsWithIds.put(R.id.et_cart_num, 7);
        sViewsWithIds.put(R.id.bt_cart_add, 8);
        sViewsWithIds.put(R.id.bt_add_cart, 9);
        sViewsWithIds.put(R.id.bt_pay_now, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectSpecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: ten mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSpecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so bindings[9]
        // comes first. A slot whose view has another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.alberio.yaoxia.widget.LastInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.alberio.yaoxia.widget.RoundCornerImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that data binding placed on the root in the layout, so it is not
        // left set.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, but this call from the constructor replaces
                // it with 0x1 before any rebind runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
