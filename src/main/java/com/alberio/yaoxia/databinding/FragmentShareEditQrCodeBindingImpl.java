/*
 * Concrete binding for fragment_share_edit_qr_code that fills a 13-slot array in one mapBindings
 * pass over the root. Slot 0 is the root LinearLayout, and slots 1 to 12 come from the static id
 * table. The private constructor casts each slot to the type the superclass constructor expects.
 * No expressions are applied, so rebinding reduces to setting, testing and clearing mDirtyFlags
 * under the object's lock.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class FragmentShareEditQrCodeBindingImpl extends FragmentShareEditQrCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots here pair with the indices in the private constructor. For example, R.id.im_head
        // takes slot 7, and bindings[7] is cast to CircleImageView for imHead. If the view with
        // that id is some other class, the cast throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_qr_code, 1);
        sViewsWithIds.put(R.id.ll_doc_info, 2);
        sViewsWithIds.put(R.id.tv_doc_name, 3);
        sViewsWithIds.put(R.id.tv_doc_occupation, 4);
        sViewsWithIds.put(R.id.tv_doc_hospital, 5);
        sViewsWithIds.put(R.id.im_qr_code, 6);
        sViewsWithIds.put(R.id.im_head, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.yaoqing_weixin, 9);
        sViewsWithIds.put(R.id.yaoqing_pengyouquan, 10);
        sViewsWithIds.put(R.id.yaoqing_wdhz, 11);
        sViewsWithIds.put(R.id.ll_save, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShareEditQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0 plus twelve tabled ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentShareEditQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. So bindings[7] comes first
        // and bindings[9], yaoqingWeixin, comes last. Zero observed fields are declared.
        super(bindingComponent, root, 0
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag begins with all bits set and is narrowed here to bit 0. The lock is needed
        // because the rebind that requestRebind asks for can run later.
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
        // Nothing is kept, and the result is true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all a rebind does. hasPendingBindings then stays false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
