/*
 * Concrete binding for the patient archives layout. A static id table assigns 41 views to slots 1
 * to 41. mapBindings fills a 42-entry array from the inflated tree, and the private constructor
 * casts each entry to the field type its parent declares, in the same order. The root LinearLayout
 * stays in slot 0. mDirtyFlags is guarded by the instance lock: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports whether it is set, and executeBindings takes and
 * clears it.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityPatientArchivesBindingImpl extends ActivityPatientArchivesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered 1 to 41 in the same order as the parent constructor's parameters.
        // Adding a view means inserting its id, renumbering the later entries, and raising the
        // array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_chat, 1);
        sViewsWithIds.put(R.id.go_pre, 2);
        sViewsWithIds.put(R.id.im_case_delete, 3);
        sViewsWithIds.put(R.id.im_case_editor, 4);
        sViewsWithIds.put(R.id.im_patient_editor_group, 5);
        sViewsWithIds.put(R.id.im_patient_editor_group_un, 6);
        sViewsWithIds.put(R.id.im_patient_phone, 7);
        sViewsWithIds.put(R.id.im_patient_photo, 8);
        sViewsWithIds.put(R.id.im_take_photo, 9);
        sViewsWithIds.put(R.id.ll_case_export, 10);
        sViewsWithIds.put(R.id.ll_consult_special, 11);
        sViewsWithIds.put(R.id.ll_editor, 12);
        sViewsWithIds.put(R.id.ll_look_case, 13);
        sViewsWithIds.put(R.id.ll_look_consultation, 14);
        sViewsWithIds.put(R.id.ll_patient_location, 15);
        sViewsWithIds.put(R.id.ll_patient_phone, 16);
        sViewsWithIds.put(R.id.refresh_view, 17);
        sViewsWithIds.put(R.id.rlv_case, 18);
        sViewsWithIds.put(R.id.rlv_case_pic, 19);
        sViewsWithIds.put(R.id.rlv_patient, 20);
        sViewsWithIds.put(R.id.scoview, 21);
        sViewsWithIds.put(R.id.tv_add_case, 22);
        sViewsWithIds.put(R.id.tv_allergy_history, 23);
        sViewsWithIds.put(R.id.tv_buy_num, 24);
        sViewsWithIds.put(R.id.tv_case_no, 25);
        sViewsWithIds.put(R.id.tv_consult_height, 26);
        sViewsWithIds.put(R.id.tv_consult_num, 27);
        sViewsWithIds.put(R.id.tv_consult_special, 28);
        sViewsWithIds.put(R.id.tv_consult_weight, 29);
        sViewsWithIds.put(R.id.tv_hint_update, 30);
        sViewsWithIds.put(R.id.tv_history_case, 31);
        sViewsWithIds.put(R.id.tv_look_case, 32);
        sViewsWithIds.put(R.id.tv_patient_age, 33);
        sViewsWithIds.put(R.id.tv_patient_group, 34);
        sViewsWithIds.put(R.id.tv_patient_location, 35);
        sViewsWithIds.put(R.id.tv_patient_name, 36);
        sViewsWithIds.put(R.id.tv_patient_nickname, 37);
        sViewsWithIds.put(R.id.tv_patient_nickname1, 38);
        sViewsWithIds.put(R.id.tv_patient_phone, 39);
        sViewsWithIds.put(R.id.tv_patient_phone_un, 40);
        sViewsWithIds.put(R.id.tv_title_right, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPatientArchivesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the size of the bindings array: slot 0 for the root plus 41 entries, so the
        // highest index read below is 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityPatientArchivesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view that the layout declares under that id; a
        // mismatch throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.alberio.yaoxia.widget.pullableview.PullToRefreshLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.alberio.yaoxia.widget.pullableview.PullableRecycleView) bindings[20]
            , (com.alberio.yaoxia.widget.pullableview.PullableScrollView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[28]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root carrying this
        // binding instead of the library's layout marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses, as the flag mapping below records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs inside the lock so it sees the latest value written by invalidateAll
            // or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags into a local and zeroes the field in one locked step, so a
            // concurrent invalidateAll is not overwritten once the pass has started.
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
