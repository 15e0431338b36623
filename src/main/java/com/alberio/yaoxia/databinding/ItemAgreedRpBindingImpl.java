/*
 * Wires the item_agreed_rp layout's 26 id-bearing views to typed fields for a layout that declares
 * no binding variables. A static table gives each view id a slot, the public constructor has
 * mapBindings fill a 27-slot array from the inflated tree, and the private constructor casts each
 * slot into the superclass fields, keeping slot 0 as the root. A single dirty bit tracks
 * rebinding: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it under the same lock.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemAgreedRpBindingImpl extends ItemAgreedRpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 26 in the order the private constructor reads them, and slot 0 is
        // reserved for the root, so a new id must take the next free slot and the array size below
        // must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_shortage_shade, 1);
        sViewsWithIds.put(R.id.bg_shortage_shade_rp, 2);
        sViewsWithIds.put(R.id.bg_shortage_shade_save_photo, 3);
        sViewsWithIds.put(R.id.bg_shortage_shade_share, 4);
        sViewsWithIds.put(R.id.im_rp_check, 5);
        sViewsWithIds.put(R.id.im_rp_del, 6);
        sViewsWithIds.put(R.id.im_rp_edit, 7);
        sViewsWithIds.put(R.id.im_rp_pic, 8);
        sViewsWithIds.put(R.id.ll_agreed, 9);
        sViewsWithIds.put(R.id.ll_agreed_main_show, 10);
        sViewsWithIds.put(R.id.ll_agreed_price, 11);
        sViewsWithIds.put(R.id.ll_agreed_source, 12);
        sViewsWithIds.put(R.id.rl_save_phot, 13);
        sViewsWithIds.put(R.id.tv_agreed_brokerage, 14);
        sViewsWithIds.put(R.id.tv_agreed_effect, 15);
        sViewsWithIds.put(R.id.tv_agreed_price, 16);
        sViewsWithIds.put(R.id.tv_agreed_source, 17);
        sViewsWithIds.put(R.id.tv_platform_tag, 18);
        sViewsWithIds.put(R.id.tv_rp, 19);
        sViewsWithIds.put(R.id.tv_rp_look_example, 20);
        sViewsWithIds.put(R.id.tv_rp_name, 21);
        sViewsWithIds.put(R.id.tv_rp_save_photo, 22);
        sViewsWithIds.put(R.id.tv_rp_share, 23);
        sViewsWithIds.put(R.id.tv_rp_show_detail, 24);
        sViewsWithIds.put(R.id.tv_sale_num, 25);
        sViewsWithIds.put(R.id.tv_shortage_rp, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAgreedRpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 counts the root plus the 26 mapped ids; a smaller count would leave the higher slots
        // outside the array that the casts below index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemAgreedRpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which is why onFieldChange has no cases; slots are
        // passed by position, so each cast must match both the view's type and the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // The root LinearLayout is held only here, because no superclass field receives slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0, the only flag this layout has;
                // any nonzero value means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x1, so this returns true; after
            // executeBindings they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared there is nothing to store, so every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means an invalidateAll that arrives during the pass
        // sets the bit again and is not lost.
        synchronized(this) {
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
