/*
 * Concrete binding for layout R.layout.activity_send_article_2_im. Its constructors find 18 mapped
 * views plus the root and pass them to the superclass fields; after that, no view values are
 * computed. The only state is one dirty flag guarded by the object's lock: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivitySendArticle2ImBindingImpl extends ActivitySendArticle2ImBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 18. Slot 0 is the root RelativeLayout, which has no entry here yet still
     * ends up in the root field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.tv_bind_agrt, 4);
        sViewsWithIds.put(R.id.tv_agrt_rp_no, 5);
        sViewsWithIds.put(R.id.rl_agrt_rp, 6);
        sViewsWithIds.put(R.id.img_cover_cardview, 7);
        sViewsWithIds.put(R.id.im_rp_pic, 8);
        sViewsWithIds.put(R.id.tv_platform_tag, 9);
        sViewsWithIds.put(R.id.tv_rp_name, 10);
        sViewsWithIds.put(R.id.tv_agreed_effect, 11);
        sViewsWithIds.put(R.id.ll_agreed_price, 12);
        sViewsWithIds.put(R.id.tv_agreed_price, 13);
        sViewsWithIds.put(R.id.tv_agreed_brokerage, 14);
        sViewsWithIds.put(R.id.bg_shortage_shade, 15);
        sViewsWithIds.put(R.id.tv_shortage_rp, 16);
        sViewsWithIds.put(R.id.im_agrt_rp_clear, 17);
        sViewsWithIds.put(R.id.tv_confirm, 18);
    }

    public ActivitySendArticle2ImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: 18 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySendArticle2ImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes into the superclass's root field, so this class keeps no separate field for
        // the root view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // the layout root is exposed as the "root" field of the binding
        this.root.setTag(null);
        // The unqualified root here is the constructor's View parameter, not the RelativeLayout
        // field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1 during construction, before any
                // rebind pass.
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
        // Reports any variable as set without storing it, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag and writes to no view, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
