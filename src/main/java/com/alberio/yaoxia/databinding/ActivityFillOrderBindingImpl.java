/*
 * Builds the concrete binding for activity_fill_order. A static table gives each view id a slot
 * number. The public constructor has the base class walk the view tree into an array by that
 * table, and the private constructor casts each slot into the matching superclass field. The
 * layout binds no expressions, so the cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears mDirtyFlags and never writes to a view. hasPendingBindings reports true
 * from construction until the first executeBindings pass.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityFillOrderBindingImpl extends ActivityFillOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Slots run from 1 to 25. Slot 0 has no entry here and is read back as the root
        // LinearLayout in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.tv_title_right, 4);
        sViewsWithIds.put(R.id.ll_address, 5);
        sViewsWithIds.put(R.id.tv_address_name, 6);
        sViewsWithIds.put(R.id.tv_address_content, 7);
        sViewsWithIds.put(R.id.ll_address_no, 8);
        sViewsWithIds.put(R.id.rlv_goods, 9);
        sViewsWithIds.put(R.id.ll_coupon, 10);
        sViewsWithIds.put(R.id.tv_coupon, 11);
        sViewsWithIds.put(R.id.im_coupon_right, 12);
        sViewsWithIds.put(R.id.tv_order_freight, 13);
        sViewsWithIds.put(R.id.et_order_remark, 14);
        sViewsWithIds.put(R.id.tv_goods_znum, 15);
        sViewsWithIds.put(R.id.tv_goods_zprice, 16);
        sViewsWithIds.put(R.id.ll_pay_wx, 17);
        sViewsWithIds.put(R.id.im_pay_wx, 18);
        sViewsWithIds.put(R.id.ll_pay_ali, 19);
        sViewsWithIds.put(R.id.im_pay_ali, 20);
        sViewsWithIds.put(R.id.ll_pay_for, 21);
        sViewsWithIds.put(R.id.im_pay_for, 22);
        sViewsWithIds.put(R.id.tv_fill_hint, 23);
        sViewsWithIds.put(R.id.tv_order_real_price, 24);
        sViewsWithIds.put(R.id.bt_order_pay, 25);
    }
    /**
     * All bits are set at declaration and narrowed to 1 by invalidateAll in the constructor. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFillOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, covering slot 0 for the root plus slots 1 to 25 from the table. A
        // new table entry numbered 26 would not fit unless this count is raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityFillOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts the slot whose id matches the superclass parameter at that position.
        // For example, back is slot 2 and bt_order_pay is slot 25. The 0 means this binding
        // observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then records this binding on the
        // root view, so later lookups from that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 1 is enough, because the only test anywhere is for a nonzero
                // value.
                mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings rather than running it, so the flags stay nonzero until
        // that pass.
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
            // No variables are held, so the id and value are ignored and true comes back for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the super call passed 0 local fields, so no observable
        // reports here and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock that invalidateAll uses is the whole rebind,
            // since no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
}
