/*
 * Concrete binding for activity_add_link_article. A static table maps each view id to a slot
 * number, mapBindings walks the inflated tree to fill a 16-slot array, and the private constructor
 * casts each slot into its superclass field. The layout declares no variables or observed fields,
 * so the binding tracks only one dirty bit in mDirtyFlags. invalidateAll sets that bit,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityAddLinkArticleBindingImpl extends ActivityAddLinkArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out because it holds the root view; ids here get slots 1 to 15, and each
        // number must match the index the private constructor reads, e.g. back is put under 2, so
        // bindings[2] is passed as back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.et_link, 4);
        sViewsWithIds.put(R.id.ll_et_link, 5);
        sViewsWithIds.put(R.id.im_link_clear, 6);
        sViewsWithIds.put(R.id.tv_link_preview, 7);
        sViewsWithIds.put(R.id.v_link_line, 8);
        sViewsWithIds.put(R.id.tv_link_title, 9);
        sViewsWithIds.put(R.id.ll_link_hint, 10);
        sViewsWithIds.put(R.id.tv_link_warm_prompt, 11);
        sViewsWithIds.put(R.id.ll_link_preview, 12);
        sViewsWithIds.put(R.id.wv_lik, 13);
        sViewsWithIds.put(R.id.ll_save, 14);
        sViewsWithIds.put(R.id.tv_save, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddLinkArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot in sViewsWithIds, leaving slot 0 for the root;
        // adding an id with slot 16 without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddLinkArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[7]
            , (com.alberio.yaoxia.widget.LastInputEditText) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            , (android.webkit.WebView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root layout's plain tag is cleared, then setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables to track separately.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id is reported as set and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
