/*
 * Fills the ActivityDoctorInfoBinding fields from an inflated activity_doctor_info tree and keeps
 * the included announcement binding in step with this one. mapBindings fills a 24-slot array using
 * the static id table. The private constructor then casts each slot to its field type, registers
 * the include, tags the root and marks everything dirty. Bits in mDirtyFlags, read and written
 * under the instance lock, record pending work: invalidateAll and include changes set them,
 * hasPendingBindings reads them, and executeBindings clears them and runs the include's bindings
 * without setting any view itself.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

/**
 * 医生信息页面
 */
public class ActivityDoctorInfoBindingImpl extends ActivityDoctorInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are laid out as follows: 0 is the root LinearLayout, 1 is the RelativeLayout
        // holding the include, 2 is the included binding, and 3 to 23 are the 21 id'd views below.
        // That gives 3 + 21 = 24, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include inside slot 1 is bound from layout_new_announcement, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_new_announcement"},
            new int[] {2},
            new int[] {R.layout.layout_new_announcement});
        // Slot numbers here must agree with the indices the constructor casts, or a view lands in
        // the wrong field or fails its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_doc_head, 3);
        sViewsWithIds.put(R.id.tv_doc_name, 4);
        sViewsWithIds.put(R.id.tv_doc_dep, 5);
        sViewsWithIds.put(R.id.tv_doc_hospital, 6);
        sViewsWithIds.put(R.id.tv_doc_service_num, 7);
        sViewsWithIds.put(R.id.tv_doc_donate_num, 8);
        sViewsWithIds.put(R.id.tv_good_at_edit, 9);
        sViewsWithIds.put(R.id.tv_good_at_no, 10);
        sViewsWithIds.put(R.id.rlv_good_at, 11);
        sViewsWithIds.put(R.id.tv_good_at_fold, 12);
        sViewsWithIds.put(R.id.tv_intro_edit, 13);
        sViewsWithIds.put(R.id.tv_intro, 14);
        sViewsWithIds.put(R.id.tv_note_edit, 15);
        sViewsWithIds.put(R.id.im_notice_no, 16);
        sViewsWithIds.put(R.id.ll_look_note, 17);
        sViewsWithIds.put(R.id.tv_look_note, 18);
        sViewsWithIds.put(R.id.im_look_note, 19);
        sViewsWithIds.put(R.id.ll_donate, 20);
        sViewsWithIds.put(R.id.rlv_donate, 21);
        sViewsWithIds.put(R.id.tv_look_donate, 22);
        sViewsWithIds.put(R.id.tv_confirm, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDoctorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the included binding, tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.alberio.yaoxia.databinding.LayoutNewAnnouncementBinding) bindings[2]
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Makes this binding the container of idNotice, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.idNotice);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to locate this view and the include's holder are cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so only flag 1 remains set. That is enough for
                // hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
        idNotice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, even when this binding's own flags are 0.
        if (idNotice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked. Any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIdNotice((com.alberio.yaoxia.databinding.LayoutNewAnnouncementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdNotice(com.alberio.yaoxia.databinding.LayoutNewAnnouncementBinding IdNotice, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any change of the included binding
            case 0: {
                synchronized(this) {
                        // OR keeps the other pending bits: after invalidateAll (0x2), a change
                        // here gives 0x3. Returning true lets the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include runs. A change that arrives
            // during that run therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(idNotice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idNotice
        flag 1 (0x2L): null
    flag mapping end*/
}
