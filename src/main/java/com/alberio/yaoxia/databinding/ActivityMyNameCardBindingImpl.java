/*
 * Maps the 29 slots of activity_my_name_card into the parent's fields, keeps the two container
 * layouts itself, and coordinates rebinding with the included announcement binding idNotice. Every
 * read or write of the dirty flags holds the instance lock. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on idNotice, so the child is refreshed,
 * queried and run together with this binding. A change reported by idNotice reaches onFieldChange
 * as local field 0 and sets its flag, and the next executeBindings clears all flags and runs the
 * child's pending work.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.BR;
import com.alberio.yaoxia.R;

public class ActivityMyNameCardBindingImpl extends ActivityMyNameCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the bindings array: slot 0 is the root, slot 1 the RelativeLayout that
        // holds the include, slot 2 the included binding, and slots 3 to 28 the views listed in
        // the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 1 contains one include of layout_new_announcement whose binding goes in slot 2, so
        // mapBindings stores a binding object there rather than a View.
        sIncludes.setIncludes(1, 
            new String[] {"layout_new_announcement"},
            new int[] {2},
            new int[] {R.layout.layout_new_announcement});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_name_card2, 3);
        sViewsWithIds.put(R.id.rl_name_card, 4);
        sViewsWithIds.put(R.id.mine_title, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.im_title_left, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.tv_title_right, 9);
        sViewsWithIds.put(R.id.slv_name_card, 10);
        sViewsWithIds.put(R.id.tv_doc_name, 11);
        sViewsWithIds.put(R.id.tv_doc_dep, 12);
        sViewsWithIds.put(R.id.tv_doc_service_num, 13);
        sViewsWithIds.put(R.id.tv_doc_hospital, 14);
        sViewsWithIds.put(R.id.tv_good_at_no, 15);
        sViewsWithIds.put(R.id.rlv_good_at, 16);
        sViewsWithIds.put(R.id.tv_good_at_fold, 17);
        sViewsWithIds.put(R.id.ll_donate, 18);
        sViewsWithIds.put(R.id.tv_donate_num, 19);
        sViewsWithIds.put(R.id.tv_case_no, 20);
        sViewsWithIds.put(R.id.rlv_donate, 21);
        sViewsWithIds.put(R.id.ll_my_donate, 22);
        sViewsWithIds.put(R.id.im_notice_no, 23);
        sViewsWithIds.put(R.id.ll_all_announcement, 24);
        sViewsWithIds.put(R.id.tv_doc_jianjie, 25);
        sViewsWithIds.put(R.id.ll_edit_card, 26);
        sViewsWithIds.put(R.id.head_icon, 27);
        sViewsWithIds.put(R.id.im_doc_photo, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMyNameCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMyNameCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; the one observed field is idNotice, local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.alberio.yaoxia.databinding.LayoutNewAnnouncementBinding) bindings[2]
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.alberio.yaoxia.widget.MyNestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[9]
            );
        // Links idNotice to this binding, so a rebind the child requests is routed to this parent,
        // which runs it through executeBindingsOn.
        setContainedBinding(this.idNotice);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the include's container, which is not a parent field, so it is kept here, and
        // its binding tag is cleared like the root's.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above idNotice's 0x1, and on its own it means a full rebind. For
                // example, the flags become 0x2, a later idNotice change ORs in 0x1 to give 0x3,
                // and executeBindings returns them to 0.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its views refresh in the same pass.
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
        // Pending work in the child counts as pending here, so a caller that waits for false also
        // waits for idNotice.
        if (idNotice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        idNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdNotice((com.alberio.yaoxia.databinding.LayoutNewAnnouncementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdNotice(com.alberio.yaoxia.databinding.LayoutNewAnnouncementBinding IdNotice, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a whole-object change, sets the idNotice flag; a change to a single
            // property returns false and leaves the flags as they were.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the child runs, so a change that arrives meanwhile sets
            // fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now, instead of leaving them to a
        // separate pass.
        executeBindingsOn(idNotice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idNotice
        flag mapping end*/
}
