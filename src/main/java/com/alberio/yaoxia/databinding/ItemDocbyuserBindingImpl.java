/*
 * Concrete binding for item_docbyuser. It finds every view with an id in a single pass over the
 * tree and hands them to the parent constructor. The static table sViewsWithIds maps each view id
 * to a slot in the bindings array, with slot 0 reserved for the root LinearLayout. The layout has
 * no variables or expressions, so one dirty flag only tracks whether a binding pass is pending.
 * invalidateAll sets that flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ItemDocbyuserBindingImpl extends ItemDocbyuserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run 1 to 19 for the id views, plus 0 for the root, giving 20 in all. The count
        // passed to mapBindings must match, or a high slot would fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bingan_ll, 1);
        sViewsWithIds.put(R.id.mine_head, 2);
        sViewsWithIds.put(R.id.v_dot, 3);
        sViewsWithIds.put(R.id.im_patient_type, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.address2, 6);
        sViewsWithIds.put(R.id.address3, 7);
        sViewsWithIds.put(R.id.user_time, 8);
        sViewsWithIds.put(R.id.sex, 9);
        sViewsWithIds.put(R.id.age, 10);
        sViewsWithIds.put(R.id.user_type, 11);
        sViewsWithIds.put(R.id.right_arr, 12);
        sViewsWithIds.put(R.id.delete_red, 13);
        sViewsWithIds.put(R.id.user_img, 14);
        sViewsWithIds.put(R.id.phone, 15);
        sViewsWithIds.put(R.id.type, 16);
        sViewsWithIds.put(R.id.tv_send_coupon, 17);
        sViewsWithIds.put(R.id.shopping_checkBox2, 18);
        sViewsWithIds.put(R.id.checkBox1, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDocbyuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 20-element array at the slots named in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemDocbyuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot its id was given, so that address, mapped from R.id.address
        // to 5, is bindings[5], and vDot, mapped to 3, is bindings[3]. The arguments are listed in
        // the parent's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[3]
            );
        // The root sits in slot 0 because it has no entry in sViewsWithIds. It is kept privately
        // rather than exposed as a public field.
        android.widget.LinearLayout view0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0 = view0;
        // Clearing the root's inflation tag precedes setRootTag, which stores this binding on the
        // root so it can be recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by marking the binding dirty, which schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Set a value. This layout declares no variables.
     * @param variableId The variable id, can locate with BR.
     * @param value The new value to set
     * @return always true
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The value is ignored: nothing is stored and no flag changes.
        boolean variableSet = true;
        return variableSet;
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
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since there are no bound expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count passed up is 0), so this never
        // requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
