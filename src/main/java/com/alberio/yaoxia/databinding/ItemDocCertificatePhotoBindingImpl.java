/*
 * Concrete binding for item_doc_certificate_photo, where the CertificatePhotoView is the root view
 * itself. The layout declares no variables or expressions, so one dirty flag only records whether
 * a binding pass is pending. invalidateAll sets the flag and asks for a rebind. executeBindings
 * clears it, and hasPendingBindings reports whether it is still set. The constructor ends by
 * calling invalidateAll, which schedules that first pass.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDocCertificatePhotoBindingImpl extends ItemDocCertificatePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDocCertificatePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 1 slot. With no view ids mapped, slot 0 receives the root,
        // which is the CertificatePhotoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDocCertificatePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alberio.yaoxia.app.weiget.CertificatePhotoView) bindings[0]
            );
        // The root's inflation tag is cleared, then setRootTag records this binding on the view so
        // DataBindingUtil can recover it from the view later.
        this.certificatePhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Set a value. This layout declares no variables.
     * @param variableId The variable id, can locate with BR.
     * @param value The new value to set
     * @return always true
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The value is ignored: nothing is stored and no flag is marked dirty.
        boolean variableSet = true;
        return variableSet;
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
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because with no expressions there are no view updates to
            // apply.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is registered and
        // no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
