/*
 * Turns an inflated share-to-patient layout into typed view references and runs a rebind cycle
 * that sets no values. The public constructor has mapBindings walk the view tree into a 16-slot
 * array. It uses sViewsWithIds to place each view that has an id at its fixed index. The private
 * constructor casts those slots into the superclass fields and keeps the root privately. The
 * constructor ends with invalidateAll, which marks the binding dirty and schedules
 * executeBindings. executeBindings only clears the flags, because no expression or variable is
 * bound here.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityShareAgrt2PatientBindingImpl extends ActivityShareAgrt2PatientBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts are mapped, so mapBindings places views only by their
        // ids.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids run from 1 to 15 and the array size passed to mapBindings must be 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_share_content, 1);
        sViewsWithIds.put(R.id.im_agrt_pic, 2);
        sViewsWithIds.put(R.id.im_all_patient, 3);
        sViewsWithIds.put(R.id.im_select_patient, 4);
        sViewsWithIds.put(R.id.rl_all_patient, 5);
        sViewsWithIds.put(R.id.rl_select, 6);
        sViewsWithIds.put(R.id.rl_select_patient, 7);
        sViewsWithIds.put(R.id.rlv_group, 8);
        sViewsWithIds.put(R.id.sw_open, 9);
        sViewsWithIds.put(R.id.tv_agrt_content_num, 10);
        sViewsWithIds.put(R.id.tv_open, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
        sViewsWithIds.put(R.id.tv_select2_contact, 13);
        sViewsWithIds.put(R.id.tv_select_patient, 14);
        sViewsWithIds.put(R.id.tv_select_patient_num, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityShareAgrt2PatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one entry per slot. A view id absent from the inflated layout leaves
        // its slot null, and the casts below pass that null through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShareAgrt2PatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order and match each view's
        // class in the layout, or construction throws ClassCastException. The 0 is the number of
        // observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the layout's root LinearLayout, which no public field exposes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to the single bit 0x1 under the lock shared with hasPendingBindings and
        // executeBindings. requestRebind then schedules executeBindings for a later frame rather
        // than running it now.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction or invalidateAll until executeBindings zeroes the flags.
        // Right after the constructor, for example, it stays true until the scheduled pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification returns false and schedules no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll arriving during the
        // pass is seen by the next pass.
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
