/*
 * Wraps the activity_new_register layout: a LinearLayout root with nineteen mapped views,
 * including EditTexts, a Button, a CheckBox, a CountDownButton, TextViews, LinearLayouts and plain
 * Views, with no variables or expressions. The id table assigns each view a slot from 1 to 19.
 * mapBindings fills a twenty-slot array, and the private constructor casts the slots in order into
 * the parent's final fields while keeping the root here. invalidateAll and executeBindings set and
 * clear one dirty flag under the instance lock, and that flag is all hasPendingBindings reads.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityNewRegisterBindingImpl extends ActivityNewRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered in name order, starting at 1 because slot 0 is the root; agree_cb at 1
        // is read back as a plain View.
        sViewsWithIds.put(R.id.agree_cb, 1);
        sViewsWithIds.put(R.id.agree_cb1, 2);
        sViewsWithIds.put(R.id.agreement, 3);
        sViewsWithIds.put(R.id.bt_register, 4);
        sViewsWithIds.put(R.id.cb_agree, 5);
        sViewsWithIds.put(R.id.et_register_code, 6);
        sViewsWithIds.put(R.id.et_register_name, 7);
        // The three EditTexts occupy slots 6 to 8, so the name, code and phone fields depend on
        // these exact numbers.
        sViewsWithIds.put(R.id.et_register_phone, 8);
        sViewsWithIds.put(R.id.get_verify_code, 9);
        // Slot 10 is cast to CountDownButton, so get_verify_code_un must be that widget in the
        // layout.
        sViewsWithIds.put(R.id.get_verify_code_un, 10);
        sViewsWithIds.put(R.id.ll_register_mechanism, 11);
        sViewsWithIds.put(R.id.ll_register_region, 12);
        sViewsWithIds.put(R.id.ll_register_sex, 13);
        sViewsWithIds.put(R.id.rule, 14);
        sViewsWithIds.put(R.id.rule3, 15);
        sViewsWithIds.put(R.id.tv_register_mechanism, 16);
        sViewsWithIds.put(R.id.tv_register_region, 17);
        sViewsWithIds.put(R.id.tv_register_sex, 18);
        // xieyi1 takes the last slot, 19; with the root at 0 that gives the 20 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.xieyi1, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNewRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must exceed the highest slot number, 19, or the last view would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count; the nineteen casts that follow must stay in the
        // parent constructor's parameter order, where slots 1 and 2, and 14 and 15, share a View
        // type and would swap silently.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.alberio.yaoxia.widget.CountDownButton) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Slot 0 is the root LinearLayout, held only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag from the root view.
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag stands for the whole layout because no view has a bound expression.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is declared, so the value is ignored and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means nothing can change under observation, so false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost;
            // no view values are set here.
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
