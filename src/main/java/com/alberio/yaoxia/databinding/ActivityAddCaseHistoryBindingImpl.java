/*
 * Concrete binding for activity_add_case_history. A static table assigns view ids to slots 1 to 28
 * of a bindings array, and mapBindings fills that array from the inflated tree with slot 0 holding
 * the root LinearLayout. The private constructor casts each slot and hands the views to the
 * superclass. The layout declares no variables and no observable fields, so executeBindings only
 * clears the dirty flags that invalidateAll sets.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.MediumBoldTextView;

public class ActivityAddCaseHistoryBindingImpl extends ActivityAddCaseHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index into the bindings array; slot 0 is reserved for the root. Example:
        // bt_save maps to 28, so bindings[28] is cast to Button and becomes btSave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.rl_time, 4);
        sViewsWithIds.put(R.id.crate_time, 5);
        sViewsWithIds.put(R.id.update_time, 6);
        sViewsWithIds.put(R.id.ll_patient_info, 7);
        sViewsWithIds.put(R.id.im_patient_photo, 8);
        sViewsWithIds.put(R.id.tv_patient_name, 9);
        sViewsWithIds.put(R.id.ll_zsjbs, 10);
        sViewsWithIds.put(R.id.et_main_case_history, 11);
        sViewsWithIds.put(R.id.ll_grs, 12);
        sViewsWithIds.put(R.id.et_person_history, 13);
        sViewsWithIds.put(R.id.ll_zd, 14);
        sViewsWithIds.put(R.id.et_diagnose, 15);
        sViewsWithIds.put(R.id.ll_dialectical_no, 16);
        sViewsWithIds.put(R.id.tv_add_dialectical, 17);
        sViewsWithIds.put(R.id.ll_dialectical, 18);
        sViewsWithIds.put(R.id.ll_bzsl, 19);
        sViewsWithIds.put(R.id.im_dialectical_delete, 20);
        sViewsWithIds.put(R.id.im_dialectical_editor, 21);
        sViewsWithIds.put(R.id.tv_dialectical, 22);
        sViewsWithIds.put(R.id.ll_zl, 23);
        sViewsWithIds.put(R.id.et_cure, 24);
        sViewsWithIds.put(R.id.ll_photo, 25);
        sViewsWithIds.put(R.id.rlv_photo, 26);
        sViewsWithIds.put(R.id.im_take_photo, 27);
        sViewsWithIds.put(R.id.bt_save, 28);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddCaseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 29 slots: the root plus the 28 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAddCaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example back comes
        // first from bindings[2], and btSave comes next from bindings[28].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (Button) bindings[28]
            , (MediumBoldTextView) bindings[5]
            , (EditText) bindings[24]
            , (EditText) bindings[15]
            , (EditText) bindings[11]
            , (EditText) bindings[13]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[8]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[18]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[26]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            , (MediumBoldTextView) bindings[9]
            , (LinearLayout) bindings[6]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared here before setRootTag associates
        // this binding with the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit, since nothing else can change.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any dirty bit is set; after executeBindings clears the flags, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are evaluated, so a rebind only clears the flags under the same lock that
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
