/*
 * Concrete binding for activity_question_library that finds its views once and passes them up to
 * ActivityQuestionLibraryBinding. The public constructor has mapBindings walk the view tree into
 * an array whose slots follow the sViewsWithIds table, with the root at slot 0. The private
 * constructor then casts each slot to its field's type. invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings later does nothing but clear that flag.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityQuestionLibraryBindingImpl extends ActivityQuestionLibraryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 1 to 12 here, leaving slot 0
        // for the root, 13 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.ll_search_goods, 3);
        sViewsWithIds.put(R.id.im_search, 4);
        sViewsWithIds.put(R.id.et_subject, 5);
        sViewsWithIds.put(R.id.im_search_close, 6);
        sViewsWithIds.put(R.id.tv_search_cancel, 7);
        sViewsWithIds.put(R.id.tb_subject, 8);
        sViewsWithIds.put(R.id.tv_select_num, 9);
        sViewsWithIds.put(R.id.tv_check_all, 10);
        sViewsWithIds.put(R.id.vp_subject, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
    }

    public ActivityQuestionLibraryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: one root slot plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen to fit the superclass parameter order, e.g. activityParent is slot 0
        // (the root) and back is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.alberio.yaoxia.widget.flyco.SlidingTabLayout2) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root, so the
        // binding can be found from that view later.
        this.activityParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings clears the flag, for example right after construction,
            // when invalidateAll has set it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so nothing is stored and true is reported for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields to the base class, so no observable change ever
        // requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions exist to apply, so running the bindings only resets the dirty
            // state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1 right after
     * field initialization.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
