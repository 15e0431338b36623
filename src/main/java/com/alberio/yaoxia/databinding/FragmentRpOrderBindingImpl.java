/*
 * Concrete binding for fragment_rp_order that finds all its views in one pass and keeps a single
 * dirty-flag word for rebinding. The static table gives each view id a slot number. The public
 * constructor runs mapBindings over the root to fill a 12-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 11 are the tabled ids. The private constructor then casts each slot
 * to its field type. No expressions are applied, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the object's lock.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class FragmentRpOrderBindingImpl extends FragmentRpOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices read in the private constructor. For example,
        // R.id.tv_rp_state goes to slot 5, and bindings[5] becomes tvRpState.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_search, 1);
        sViewsWithIds.put(R.id.search_et_input, 2);
        sViewsWithIds.put(R.id.im_search_close, 3);
        sViewsWithIds.put(R.id.ll_rp_tag, 4);
        sViewsWithIds.put(R.id.tv_rp_state, 5);
        sViewsWithIds.put(R.id.ll_rp_time, 6);
        sViewsWithIds.put(R.id.tv_rp_time, 7);
        sViewsWithIds.put(R.id.rlv_tag, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.rlv_pre, 10);
        sViewsWithIds.put(R.id.no_data, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRpOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root in slot 0 plus the eleven tabled views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRpOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's field order, not slot order. So
        // bindings[3] lands in imSearchClose as the second view. A count of 0 observed fields is
        // declared.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.alberio.yaoxia.widget.EmptyView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts with every bit set; this narrows it to bit 0, the only flag in use. The
        // lock matters because requestRebind can make executeBindings run later, outside this
        // call.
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
        // Nothing is stored, and true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so a rebind only resets the flags. After that,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
