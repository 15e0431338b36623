/*
 * Connects the views of the reborn mine layout to the fields of its abstract parent. The
 * constructor has mapBindings fill a 21-slot array, with slot 0 holding the root LinearLayout and
 * slots 1 to 20 holding the views listed in sViewsWithIds. It then casts each slot into the
 * parent's constructor. With no variables or observed fields, binding state is just one
 * lock-guarded dirty flag, which the constructor and invalidateAll set and executeBindings clears.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class FragmentRebornMineBindingImpl extends FragmentRebornMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here are the indexes used in the super call below. For example, tv_doc_name
        // maps to 5, and bindings[5] is passed as tvDocName, the nineteenth view argument and a
        // TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.rl_doc_info, 2);
        sViewsWithIds.put(R.id.cv_head, 3);
        sViewsWithIds.put(R.id.ll_doc_name, 4);
        sViewsWithIds.put(R.id.tv_doc_name, 5);
        sViewsWithIds.put(R.id.tv_doc_department, 6);
        sViewsWithIds.put(R.id.tv_doc_hospital, 7);
        sViewsWithIds.put(R.id.im_doc_yj, 8);
        sViewsWithIds.put(R.id.rl_account_wallet, 9);
        sViewsWithIds.put(R.id.tv_mine_tx, 10);
        sViewsWithIds.put(R.id.tv_cert_state, 11);
        sViewsWithIds.put(R.id.ll_mine_renzhen, 12);
        sViewsWithIds.put(R.id.ll_mine_note, 13);
        sViewsWithIds.put(R.id.ll_mine_rujian, 14);
        sViewsWithIds.put(R.id.ll_mine_invisible_patient, 15);
        sViewsWithIds.put(R.id.im_mine_invite, 16);
        sViewsWithIds.put(R.id.ll_mine_coupon, 17);
        sViewsWithIds.put(R.id.ll_mine_delivery_address, 18);
        sViewsWithIds.put(R.id.ll_mine_setting, 19);
        sViewsWithIds.put(R.id.ll_mine_faceback, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRebornMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20, so every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentRebornMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's actual view classes, and the order must match the
        // parent's parameter list. Zero local fields are registered.
        super(bindingComponent, root, 0
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // The root has no field in the parent, so it is kept privately. Its tag is cleared before
        // setRootTag attaches this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, which leaves a pending binding until
        // executeBindings runs.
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
        // Pending work is judged from the flag alone, since there are no child bindings to query.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view value depends on data, so a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
