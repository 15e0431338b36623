/*
 * Wires up the item_rp_order layout for Android data binding. A static table gives each view id an
 * array index. The constructor walks the inflated tree once, collects the views into an array by
 * those indexes and passes them to the parent class's typed fields. The layout has no variables
 * and no observed fields, so the dirty-flag cycle only sets one flag on invalidation and clears it
 * when bindings run; no view values are ever written here.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemRpOrderBindingImpl extends ItemRpOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included in this one, so mapBindings has no nested bindings to
        // build.
        sIncludes = null;
        // Index 0 is kept for the root LinearLayout. The ids take 1 to 21 in the same order as the
        // parent constructor's parameters. Adding a view means adding an entry here, raising the
        // array size below and inserting a cast at the matching position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_pre_patient_head, 1);
        sViewsWithIds.put(R.id.im_pre_pharmacy, 2);
        sViewsWithIds.put(R.id.im_pre_tag, 3);
        sViewsWithIds.put(R.id.ll_btn, 4);
        sViewsWithIds.put(R.id.ll_footer, 5);
        sViewsWithIds.put(R.id.ll_pre_agreed_name, 6);
        sViewsWithIds.put(R.id.tv_invoice_page, 7);
        sViewsWithIds.put(R.id.tv_pre_adjust_img, 8);
        sViewsWithIds.put(R.id.tv_pre_agreed_name, 9);
        sViewsWithIds.put(R.id.tv_pre_delete, 10);
        sViewsWithIds.put(R.id.tv_pre_diagnose, 11);
        sViewsWithIds.put(R.id.tv_pre_dosage, 12);
        sViewsWithIds.put(R.id.tv_pre_logistics, 13);
        sViewsWithIds.put(R.id.tv_pre_patient_info, 14);
        sViewsWithIds.put(R.id.tv_pre_pay, 15);
        sViewsWithIds.put(R.id.tv_pre_pharmacy, 16);
        sViewsWithIds.put(R.id.tv_pre_price, 17);
        sViewsWithIds.put(R.id.tv_pre_recall, 18);
        sViewsWithIds.put(R.id.tv_pre_rp_num, 19);
        sViewsWithIds.put(R.id.tv_pre_state, 20);
        sViewsWithIds.put(R.id.tv_pre_time, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRpOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the root plus the 21 id entries. mapBindings puts each view in the slot
        // its id maps to; for example, tv_pre_time lands in slot 21 and becomes the last TextView
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemRpOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and then setRootTag stores this binding object on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's initial all-ones value with flag 0, the only flag this
                // layout defines. hasPendingBindings stays true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; here that can only be flag 0 or the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, because this class keeps no variable fields to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock that invalidateAll uses, so an
            // invalidation made after the reset sets the flag again and is not lost.
            dirtyFlags = mDirtyFlags;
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
