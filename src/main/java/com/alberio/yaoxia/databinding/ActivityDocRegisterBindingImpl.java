/*
 * Concrete registration-layout binding. mapBindings walks the view tree once and fills twenty-two
 * slots, twenty-one named views plus the root RelativeLayout. The named views go to the parent's
 * typed fields in its parameter order, and the root stays in a private field. One long dirty flag
 * under this object's lock runs the rebind cycle: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports any nonzero value, and executeBindings only clears it.
 * setVariable and onFieldChange store and observe nothing.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityDocRegisterBindingImpl extends ActivityDocRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a fixed slot. Slot 0 is the root, so twenty-one ids plus the root make
        // the 22 passed to mapBindings. R.id.agreement sits at slot 18 and is cast as the parent's
        // first argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.srl_content, 3);
        sViewsWithIds.put(R.id.ll_register1, 4);
        sViewsWithIds.put(R.id.et_register_name, 5);
        sViewsWithIds.put(R.id.et_register_phone, 6);
        sViewsWithIds.put(R.id.et_register_code, 7);
        sViewsWithIds.put(R.id.rl_register_js, 8);
        sViewsWithIds.put(R.id.get_verify_code_un, 9);
        sViewsWithIds.put(R.id.get_verify_code, 10);
        sViewsWithIds.put(R.id.ll_register_region, 11);
        sViewsWithIds.put(R.id.tv_register_region, 12);
        sViewsWithIds.put(R.id.im_register_region, 13);
        sViewsWithIds.put(R.id.ll_register_mechanism, 14);
        sViewsWithIds.put(R.id.tv_register_mechanism, 15);
        sViewsWithIds.put(R.id.im_register_mechanism, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.agreement, 18);
        sViewsWithIds.put(R.id.cb_agree, 19);
        sViewsWithIds.put(R.id.tv_agree, 20);
        sViewsWithIds.put(R.id.bt_register, 21);
    }
    /**
     * Holds the root from slot 0, because the parent declares no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDocRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDocRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's alphabetical parameters. For example,
        // back comes from slot 2 and btRegister from slot 21. The 0 local fields mean nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[21]
            , (android.widget.CheckBox) bindings[19]
            , (com.alberio.yaoxia.widget.LastInputEditText) bindings[7]
            , (com.alberio.yaoxia.widget.LastInputEditText) bindings[5]
            , (com.alberio.yaoxia.widget.LastInputEditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.alberio.yaoxia.widget.CountDownButton) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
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
        // Stores nothing: it returns true for every variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag under the lock, since no expression sets any view.
        // hasPendingBindings then reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
