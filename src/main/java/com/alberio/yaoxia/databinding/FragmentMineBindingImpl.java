/*
 * Builds the fragment_mine binding from an inflated tree. The static table assigns twenty-two view
 * ids to slots 1 to 22, and the public constructor has the library gather them plus the root into
 * a 23-element array. The private constructor passes slots 1 to 22 to the superclass in the same
 * order and keeps slot 0 as the root LinearLayout. No data is bound; invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one pending bit.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is the bindings[] index cast at the same position of the super call, so
        // both lists must be renumbered together.
        sViewsWithIds.put(R.id.custom_phone, 1);
        sViewsWithIds.put(R.id.doc_bkjhz, 2);
        sViewsWithIds.put(R.id.doc_fxfdd, 3);
        sViewsWithIds.put(R.id.doc_rujian, 4);
        sViewsWithIds.put(R.id.doc_rz, 5);
        sViewsWithIds.put(R.id.doc_wdjq, 6);
        sViewsWithIds.put(R.id.doc_wdkc, 7);
        sViewsWithIds.put(R.id.doc_wdqb, 8);
        sViewsWithIds.put(R.id.doc_yfbzgl, 9);
        sViewsWithIds.put(R.id.doc_yizhu, 10);
        sViewsWithIds.put(R.id.doctormine_address, 11);
        sViewsWithIds.put(R.id.ll_cart, 12);
        sViewsWithIds.put(R.id.ll_clinical, 13);
        sViewsWithIds.put(R.id.ll_my_order, 14);
        sViewsWithIds.put(R.id.ll_new_wallet, 15);
        sViewsWithIds.put(R.id.ll_share_earnings, 16);
        sViewsWithIds.put(R.id.mine_shezhi_rl, 17);
        sViewsWithIds.put(R.id.my_home, 18);
        sViewsWithIds.put(R.id.send_announcement, 19);
        sViewsWithIds.put(R.id.suggest, 20);
        sViewsWithIds.put(R.id.wallet_home, 21);
        sViewsWithIds.put(R.id.yaoqign, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 = root slot 0 plus the 22 ids; it must stay above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields. Casts to plain View accept any view class; only slots 12 to 16 and
        // 18 can throw ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it for later lookup from
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assignment replaces any pending state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings: the field starts as all
            // ones, and invalidateAll leaves 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: every id falls through to false, meaning no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed inside one lock, so an invalidateAll cannot slip between the two
            // steps.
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
