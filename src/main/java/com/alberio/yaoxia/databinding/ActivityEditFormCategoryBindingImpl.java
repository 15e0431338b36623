/*
 * Concrete binding for activity_edit_form_category: mapBindings collects the views into an 18-slot
 * array laid out by the id table in the static block, and the constructor casts each slot into the
 * parent's matching field. The root goes into the private mboundView0 field and is not exposed by
 * the parent. mDirtyFlags holds the pending state under the instance lock. Since no variables or
 * expressions are bound, running the bindings only resets the flags.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityEditFormCategoryBindingImpl extends ActivityEditFormCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are tracked.
        sIncludes = null;
        // Seventeen ids take slots 1 to 17 and slot 0 is the root, so mapBindings is asked for 18
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl120, 1);
        sViewsWithIds.put(R.id.normal_goumai_fanhui, 2);
        sViewsWithIds.put(R.id.title_first, 3);
        sViewsWithIds.put(R.id.tv_title_right, 4);
        sViewsWithIds.put(R.id.formname, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.tv_name_count, 7);
        sViewsWithIds.put(R.id.ed_form_name, 8);
        sViewsWithIds.put(R.id.ll_question, 9);
        sViewsWithIds.put(R.id.rlv_subject, 10);
        sViewsWithIds.put(R.id.no_data, 11);
        sViewsWithIds.put(R.id.bt_question_import, 12);
        sViewsWithIds.put(R.id.bt_create_subject, 13);
        sViewsWithIds.put(R.id.rl_actions, 14);
        sViewsWithIds.put(R.id.ll_subject, 15);
        sViewsWithIds.put(R.id.ll_question_import, 16);
        sViewsWithIds.put(R.id.ll_subject_preview, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditFormCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditFormCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: btCreateSubject is bt_create_subject in slot
        // 13, and rl120 is slot 1; the 0 before them means no observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.alberio.yaoxia.widget.StrokeTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the root's tag is cleared, setRootTag records this binding on the root so a later
        // lookup on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty and schedules a pass, so a pending binding is reported until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because the layout binds nothing; any nonzero value reads as
                // pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; resetting the flags is the only effect of a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
