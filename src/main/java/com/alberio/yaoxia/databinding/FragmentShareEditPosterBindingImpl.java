/*
 * Concrete binding for fragment_share_edit_poster that finds its seventeen id-bearing views in a
 * single mapBindings pass. The static table assigns each id a slot from 1 to 17, and slot 0 holds
 * the root LinearLayout. The private constructor casts each slot to the type the superclass
 * expects. Rebinding has no expressions to apply. Its state is just the mDirtyFlags word, which
 * invalidateAll sets, hasPendingBindings tests and executeBindings clears, each under the object's
 * lock.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class FragmentShareEditPosterBindingImpl extends FragmentShareEditPosterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot here must match an index read in the private constructor. For example,
        // R.id.im_check_price goes to slot 11, and bindings[11] is cast to ImageView and becomes
        // imCheckPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.ll_template, 2);
        sViewsWithIds.put(R.id.bn_agrt, 3);
        sViewsWithIds.put(R.id.ll_check_jg, 4);
        sViewsWithIds.put(R.id.im_check_jg, 5);
        sViewsWithIds.put(R.id.ll_check_ks, 6);
        sViewsWithIds.put(R.id.im_check_ks, 7);
        sViewsWithIds.put(R.id.ll_check_zc, 8);
        sViewsWithIds.put(R.id.im_check_zc, 9);
        sViewsWithIds.put(R.id.ll_check_price, 10);
        sViewsWithIds.put(R.id.im_check_price, 11);
        sViewsWithIds.put(R.id.ll_check_bz, 12);
        sViewsWithIds.put(R.id.im_check_bz, 13);
        sViewsWithIds.put(R.id.ll_check_js, 14);
        sViewsWithIds.put(R.id.im_check_js, 15);
        sViewsWithIds.put(R.id.footer, 16);
        sViewsWithIds.put(R.id.bt_confirm, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShareEditPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root in slot 0 plus seventeen tabled ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShareEditPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, which is alphabetical by field. So the
        // first ImageView is bindings[13] (imCheckBz) and not the lowest ImageView slot, 5. If a
        // view at one of these ids is not of the cast type, construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value is narrowed to bit 0, the single flag. Access is
                // locked because executeBindings may run later, after requestRebind.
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
        // Nothing is stored, and true comes back for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observed fields were registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind. After it, hasPendingBindings reports false until
        // invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
