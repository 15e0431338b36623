/*
 * Data binding class for a layout whose root LinearLayout holds twenty-two id'd views, among them
 * a Banner, six check ImageViews each paired with a LinearLayout, and a RecyclerView, with no
 * binding variables. The constructor fills a twenty-three-slot array with mapBindings, casts each
 * slot to its view type for the superclass fields, and clears the root tag. Binding work is empty:
 * invalidateAll only raises a single dirty flag, and executeBindings only clears it.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityAgrtRpTemplateBindingImpl extends ActivityAgrtRpTemplateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 22 in name order, which the casts in the private constructor
        // rely on; slot 0 is the root.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.bn_agrt, 2);
        sViewsWithIds.put(R.id.bt_confirm, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.footer, 5);
        sViewsWithIds.put(R.id.im_check_bz, 6);
        sViewsWithIds.put(R.id.im_check_jg, 7);
        sViewsWithIds.put(R.id.im_check_js, 8);
        sViewsWithIds.put(R.id.im_check_ks, 9);
        sViewsWithIds.put(R.id.im_check_price, 10);
        sViewsWithIds.put(R.id.im_check_zc, 11);
        sViewsWithIds.put(R.id.ll_check_bz, 12);
        sViewsWithIds.put(R.id.ll_check_jg, 13);
        sViewsWithIds.put(R.id.ll_check_js, 14);
        sViewsWithIds.put(R.id.ll_check_ks, 15);
        sViewsWithIds.put(R.id.ll_check_price, 16);
        sViewsWithIds.put(R.id.ll_check_zc, 17);
        sViewsWithIds.put(R.id.ll_template, 18);
        sViewsWithIds.put(R.id.mine_title, 19);
        sViewsWithIds.put(R.id.rlv_tag, 20);
        sViewsWithIds.put(R.id.title_text, 21);
        sViewsWithIds.put(R.id.tv_title_add, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAgrtRpTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus twenty-two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAgrtRpTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order, with slot 2 as a com.youth.banner.Banner; a layout that changes
        // any of these view types fails here at construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field's initial all-ones value already marks pending work; this narrows it
                // to the one flag before scheduling the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true without storing anything, as the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps hasPendingBindings consistent with a
            // running pass; the copied value is not used.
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
