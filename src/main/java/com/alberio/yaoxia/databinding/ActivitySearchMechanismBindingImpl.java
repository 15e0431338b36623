/*
 * Builds the mechanism search binding from an inflated view tree. Ten views are found by id, and
 * two more are found by their binding tags. mapBindings fills a thirteen-slot array, the private
 * constructor casts each slot into the superclass fields, and the tagged views have their tags
 * cleared. The dirty-flag long is the only mutable state: construction and invalidateAll set it to
 * 1, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivitySearchMechanismBindingImpl extends ActivitySearchMechanismBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slot 0 is the root and slots 1 and 2 are filled from views
        // tagged in the layout, not from this table.
        sViewsWithIds.put(R.id.tip, 3);
        sViewsWithIds.put(R.id.login_title_rl, 4);
        sViewsWithIds.put(R.id.ll_back, 5);
        sViewsWithIds.put(R.id.et_mechanism_search, 6);
        sViewsWithIds.put(R.id.im_mechanism_cancel, 7);
        sViewsWithIds.put(R.id.im_cancel, 8);
        sViewsWithIds.put(R.id.tv_search, 9);
        sViewsWithIds.put(R.id.rlv_mechanism, 10);
        sViewsWithIds.put(R.id.ll_no_data, 11);
        sViewsWithIds.put(R.id.tv_hospital_name, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySearchMechanismBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root, the two tagged views and the ten ids, up to index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchMechanismBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (refreshView) and slot 0 (the root field) appear only here by index, because they
        // are found by tag rather than by id.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout) bindings[2]
            , (com.alberio.yaoxia.widget.pullableview.PullableRecycleView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 1 has no public field; it is kept privately so that its tag can be cleared.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // refreshView was found through its binding tag, so the tag is cleared the same way as for
        // the other tagged views.
        this.refreshView.setTag(null);
        // This is the LinearLayout field named root, the slot 0 view, not the constructor
        // parameter of the same name.
        this.root.setTag(null);
        // Here root is the View parameter, which the unqualified name resolves to inside this
        // constructor.
        setRootTag(root);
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
        // With no variables declared, every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, so a concurrent check sees either a
        // pending or a finished state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
