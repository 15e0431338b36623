/*
 * Turns an inflated form-editing layout into a filled ActivityNewEditFormBinding. A static table
 * gives sixteen ids the slots 1 to 16, mapBindings fills a seventeen-entry array from the tree,
 * and the private constructor casts each slot into the superclass's constructor. A dirty long
 * under the instance lock records whether a rebind is owed. Since executeBindings only zeroes it
 * and no variables or observables exist, the views keep whatever values the layout gave them.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityNewEditFormBindingImpl extends ActivityNewEditFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these puts: rl120 gets 1 and ll_form_save gets 16, so
        // with slot 0 for the root, 17 entries are needed.
        sViewsWithIds.put(R.id.rl120, 1);
        sViewsWithIds.put(R.id.normal_goumai_fanhui, 2);
        sViewsWithIds.put(R.id.title_first, 3);
        sViewsWithIds.put(R.id.tv_title_right, 4);
        sViewsWithIds.put(R.id.formname, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.tv_name_count, 7);
        sViewsWithIds.put(R.id.ed_form_name, 8);
        sViewsWithIds.put(R.id.ll_form, 9);
        sViewsWithIds.put(R.id.rlv_form, 10);
        sViewsWithIds.put(R.id.no_data, 11);
        sViewsWithIds.put(R.id.bt_create_classify, 12);
        sViewsWithIds.put(R.id.rl_actions, 13);
        sViewsWithIds.put(R.id.ll_form_classify, 14);
        sViewsWithIds.put(R.id.ll_form_preview, 15);
        sViewsWithIds.put(R.id.ll_form_save, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewEditFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewEditFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 (bt_create_classify) is passed first because btCreateClassify is the
        // superclass's first view parameter, and slot 1 (rl120) only comes tenth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.alberio.yaoxia.widget.EmptyView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.alberio.yaoxia.widget.StrokeTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on the root, then tagging it with this binding, lets later lookups on
        // the root return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pending rebind right after construction, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flags against a rebind running on another thread.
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
        // Nothing is stored; true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
