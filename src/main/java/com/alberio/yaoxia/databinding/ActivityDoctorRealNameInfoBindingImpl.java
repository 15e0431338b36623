/*
 * Concrete binding for a layout with fifteen id-bearing views: two CertificatePhotoView widgets,
 * an ImageView, one LinearLayout, four RelativeLayouts and seven TextViews. The public constructor
 * has mapBindings walk the inflated tree into a sixteen-slot array, with the root LinearLayout at
 * 0 and the ids from sViewsWithIds at 1 to 15. The private constructor casts each slot and passes
 * them to the parent in that order, then clears the root's tag and stores this binding on root.
 * With no variables or observed fields, the dirty-flag methods only mark and clear one pending
 * pass.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityDoctorRealNameInfoBindingImpl extends ActivityDoctorRealNameInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow put order, from et_doc_identity_name at 1 to tv_real_name_state_title at
        // 15, giving the count 16 with the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_doc_identity_name, 1);
        sViewsWithIds.put(R.id.et_doc_identity_no, 2);
        sViewsWithIds.put(R.id.im_identity1, 3);
        sViewsWithIds.put(R.id.im_identity2, 4);
        sViewsWithIds.put(R.id.im_real_name_state, 5);
        sViewsWithIds.put(R.id.ll_doc_identity_photo, 6);
        sViewsWithIds.put(R.id.rl_doc_identity_name, 7);
        sViewsWithIds.put(R.id.rl_doc_identity_number, 8);
        sViewsWithIds.put(R.id.rl_identity_type, 9);
        sViewsWithIds.put(R.id.rl_real_name_state, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
        sViewsWithIds.put(R.id.tv_identity_type, 12);
        sViewsWithIds.put(R.id.tv_identity_type_title, 13);
        sViewsWithIds.put(R.id.tv_real_name_state, 14);
        sViewsWithIds.put(R.id.tv_real_name_state_title, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDoctorRealNameInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorRealNameInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view in the layout or construction throws ClassCastException;
        // slots 1 and 2 only need to be some TextView, so an EditText there also passes, since
        // EditText extends TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.alberio.yaoxia.app.weiget.CertificatePhotoView) bindings[3]
            , (com.alberio.yaoxia.app.weiget.CertificatePhotoView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the flag is set, so the pending pass finds the bit.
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
            // No variable is stored for any id; the result is true regardless.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are zero observed fields, matching the 0 passed to the parent, so this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock shared with invalidateAll so that concurrent
            // invalidations are not dropped.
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
