/*
 * Binds the order detail screen's layout to typed view references: a static table maps 54 view ids
 * to numbered slots, mapBindings fills an array from the inflated tree, and the private
 * constructor hands each slot to the parent class's fields. The layout has no variables or
 * expressions, so the binding cycle only tracks one dirty bit. invalidateAll sets it and schedules
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view. mDirtyFlags is the only shared state and every read or write of it holds the instance
 * lock.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityGoodsOrderDetailBindingImpl extends ActivityGoodsOrderDetailBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id'd view to its index in the bindings array; slot 0 is kept for the root, so
     * these indexes run 1 to 54 and each one must match the index read in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title bar gets slot 1, so bindings[1] is later cast to RelativeLayout and passed as
        // the mineTitle argument.
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.tv_title_right, 4);
        sViewsWithIds.put(R.id.im_order_state, 5);
        sViewsWithIds.put(R.id.tv_order_state, 6);
        sViewsWithIds.put(R.id.tv_order_hint, 7);
        sViewsWithIds.put(R.id.ll_look_ship, 8);
        sViewsWithIds.put(R.id.ll_order_refuse, 9);
        sViewsWithIds.put(R.id.tv_order_refuse, 10);
        sViewsWithIds.put(R.id.ll_order_state, 11);
        sViewsWithIds.put(R.id.line_state_xd, 12);
        sViewsWithIds.put(R.id.im_state_xd, 13);
        sViewsWithIds.put(R.id.tv_state_xd, 14);
        sViewsWithIds.put(R.id.line_state_fh, 15);
        sViewsWithIds.put(R.id.im_state_fh, 16);
        sViewsWithIds.put(R.id.tv_state_fh, 17);
        sViewsWithIds.put(R.id.line_state_wc, 18);
        sViewsWithIds.put(R.id.im_state_wc, 19);
        sViewsWithIds.put(R.id.tv_state_wc, 20);
        sViewsWithIds.put(R.id.ll_order_ship, 21);
        sViewsWithIds.put(R.id.tv_order_ship, 22);
        sViewsWithIds.put(R.id.bt_ship_no_copy, 23);
        sViewsWithIds.put(R.id.tv_ship_no, 24);
        sViewsWithIds.put(R.id.ll_order_address, 25);
        sViewsWithIds.put(R.id.tv_order_address_name, 26);
        sViewsWithIds.put(R.id.tv_order_address, 27);
        sViewsWithIds.put(R.id.im_order_address_right, 28);
        sViewsWithIds.put(R.id.rlv_goods, 29);
        sViewsWithIds.put(R.id.ll_goods_total_price, 30);
        sViewsWithIds.put(R.id.tv_goods_price, 31);
        sViewsWithIds.put(R.id.ll_order_coupon, 32);
        sViewsWithIds.put(R.id.tv_order_coupon, 33);
        sViewsWithIds.put(R.id.im_order_coupon_right, 34);
        sViewsWithIds.put(R.id.tv_order_freight, 35);
        sViewsWithIds.put(R.id.tv_order_remark, 36);
        sViewsWithIds.put(R.id.et_order_remark, 37);
        sViewsWithIds.put(R.id.tv_good_snum, 38);
        sViewsWithIds.put(R.id.tv_good_zprice, 39);
        sViewsWithIds.put(R.id.tv_order_no, 40);
        sViewsWithIds.put(R.id.tv_order_time, 41);
        sViewsWithIds.put(R.id.ll_order_pay_method, 42);
        sViewsWithIds.put(R.id.tv_order_pay_method, 43);
        sViewsWithIds.put(R.id.ll_order_pay_time, 44);
        sViewsWithIds.put(R.id.tv_order_pay_time, 45);
        sViewsWithIds.put(R.id.ll_bottom_zprice, 46);
        sViewsWithIds.put(R.id.tv_order_pay_price, 47);
        sViewsWithIds.put(R.id.bt_order_refunding, 48);
        sViewsWithIds.put(R.id.bt_order_apply_refund, 49);
        sViewsWithIds.put(R.id.bt_order_buy_again, 50);
        sViewsWithIds.put(R.id.bt_order_go_eval, 51);
        sViewsWithIds.put(R.id.bt_order_confirm_goods, 52);
        sViewsWithIds.put(R.id.bt_order_cancel, 53);
        sViewsWithIds.put(R.id.bt_order_pay_now, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the inflated tree once with mapBindings into an array of 55 slots, the root plus 54
     * mapped views, then hands the filled array to the private constructor.
     */
    public ActivityGoodsOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0 means nothing observable is tracked. The casts must follow the parent
     * constructor's parameter order, not slot order, so bindings[2] (back) comes first and
     * bindings[1] (mineTitle) comes much later; a type that does not match the layout fails here
     * with a ClassCastException.
     */
    private ActivityGoodsOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[48]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[23]
            , (android.widget.EditText) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root LinearLayout, which the parent class exposes through no field, so it
        // is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag to null once mapping has read the tree.
        this.mboundView0.setTag(null);

        // Ties this binding to the root view, so a later lookup for that view finds this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Leaves the binding marked dirty at the end of construction, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write.
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses; setting it means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment invalidateAll sets the bit until executeBindings resets it
        // to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id and value are accepted, nothing is stored, and
     * true comes back.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
