/*
 * Concrete binding for activity_agreed. mapBindings fills a 6-slot array from the view tree using
 * the id-to-slot table, and the private constructor casts the slots into the superclass fields,
 * with slot 0 as the root LinearLayout. There are no variables or observed fields, so the only
 * state is one dirty bit in mDirtyFlags. invalidateAll sets that bit and executeBindings clears
 * it, both under the instance lock.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityAgreedBindingImpl extends ActivityAgreedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5; slot 0 is the root, which becomes the root field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_search, 1);
        sViewsWithIds.put(R.id.search_et_input, 2);
        sViewsWithIds.put(R.id.im_search_close, 3);
        sViewsWithIds.put(R.id.tb_agreed, 4);
        sViewsWithIds.put(R.id.vp_agreed, 5);
    }

    public ActivityAgreedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 through 5; it must grow with any new slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAgreedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (com.alberio.yaoxia.widget.flyco.SlidingTabLayout2) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Uses the root field filled from bindings[0] and clears its tag before setRootTag
        // attaches this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind.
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
            // Non-zero means executeBindings has not yet run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
