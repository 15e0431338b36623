/*
 * Concrete binding for activity_making_calls that finds its views once and keeps two text views,
 * tvDoctorPhoneUpdate and tvSave, in step with the onClickListener variable. A listener set
 * through setVariable or setOnClickListener is stored, marked with dirty bit 0x1 and followed by a
 * rebind request. executeBindings later takes and clears the flags under the lock and, if bit 0x1
 * or the invalidate-all bit 0x2 is set, applies the stored listener to both views. Nothing reaches
 * the views before executeBindings runs.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityMakingCallsBindingImpl extends ActivityMakingCallsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 3 because slots 0, 1 and 2 go to activitySendAnnouncement,
        // tvDoctorPhoneUpdate and tvSave, which are found by their tags rather than by table
        // entries; those three have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl120, 3);
        sViewsWithIds.put(R.id.normal_goumai_fanhui, 4);
        sViewsWithIds.put(R.id.title_first, 5);
        sViewsWithIds.put(R.id.sendacc, 6);
        sViewsWithIds.put(R.id.ll_doctor, 7);
        sViewsWithIds.put(R.id.im_doctor, 8);
        sViewsWithIds.put(R.id.tv_doctor_name, 9);
        sViewsWithIds.put(R.id.im111, 10);
        sViewsWithIds.put(R.id.ll_patient, 11);
        sViewsWithIds.put(R.id.im_patient, 12);
        sViewsWithIds.put(R.id.tv_patient_name, 13);
        sViewsWithIds.put(R.id.tv_doctor_phone, 14);
        sViewsWithIds.put(R.id.tv_patient_phone, 15);
        sViewsWithIds.put(R.id.rlv_circuit, 16);
    }

    public ActivityMakingCallsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: indexes 0 to 2 for the tagged views and 3 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMakingCallsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[8]
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (com.alberio.yaoxia.widget.StrokeTextView) bindings[5]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags these views held for mapping; setRootTag then registers the binding on
        // root, and invalidateAll schedules the first pass that applies the listener.
        this.activitySendAnnouncement.setTag(null);
        this.tvDoctorPhoneUpdate.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // alone makes it re-apply the listener, even a null one.
                mDirtyFlags = 0x2L;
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
        // Returns true only for variable id 2; any other id leaves the binding unchanged and
        // returns false. The cast throws ClassCastException if the value for id 2 is not a
        // View.OnClickListener.
        boolean variableSet = true;
        // 2 is the variable id of onClickListener
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is assigned before bit 0x1 is set under the lock, so any pass triggered by
        // that bit reads the new listener. notifyPropertyChanged(2) tells observers of this
        // binding that the property changed, and requestRebind schedules executeBindings.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a flag set during this pass is kept
        // for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener(l), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so l
        // goes to both views; with dirtyFlags 0, the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvDoctorPhoneUpdate.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
    flag mapping end*/
}
