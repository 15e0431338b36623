/*
 * Wraps a large form layout with 27 mapped views under a LinearLayout root, with no variables or
 * expressions. The views include an EditText, a Switch, a StrokeTextView, a RecyclerView, and
 * several ImageViews, LinearLayouts and RelativeLayouts. The static table assigns each id a slot
 * from 1 to 27. mapBindings fills a 28-slot array, and the private constructor casts each slot in
 * order into the parent's fields. Slot 0 is kept here as the root. As in the smaller layouts, one
 * dirty flag guarded by the instance lock records whether executeBindings still has to run after
 * invalidateAll.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityNewEditQuestionBindingImpl extends ActivityNewEditQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered in name order: for example add_sub gets slot 1, and the constructor
        // reads bindings[1] back as a LinearLayout.
        sViewsWithIds.put(R.id.add_sub, 1);
        sViewsWithIds.put(R.id.bt_confirm, 2);
        sViewsWithIds.put(R.id.ed_subject_name, 3);
        sViewsWithIds.put(R.id.formname, 4);
        // The four ImageViews take slots 5 to 8, and the three LinearLayouts that follow take 9 to
        // 11; each must keep matching the cast at the same index.
        sViewsWithIds.put(R.id.im_check_multiple, 5);
        sViewsWithIds.put(R.id.im_check_single, 6);
        sViewsWithIds.put(R.id.im_check_text, 7);
        sViewsWithIds.put(R.id.im_text_hint, 8);
        sViewsWithIds.put(R.id.ll_check_multiple, 9);
        sViewsWithIds.put(R.id.ll_check_single, 10);
        sViewsWithIds.put(R.id.ll_check_text, 11);
        sViewsWithIds.put(R.id.normal_goumai_fanhui, 12);
        sViewsWithIds.put(R.id.rl120, 13);
        sViewsWithIds.put(R.id.rl_condition, 14);
        sViewsWithIds.put(R.id.rl_text_hint, 15);
        sViewsWithIds.put(R.id.rlv_option, 16);
        sViewsWithIds.put(R.id.sub_selet, 17);
        sViewsWithIds.put(R.id.sub_text, 18);
        // Slot 19 is read as a Switch and slot 20 as a StrokeTextView, so these two ids must refer
        // to those widget types in the layout.
        sViewsWithIds.put(R.id.swich_is_line, 19);
        sViewsWithIds.put(R.id.title_first, 20);
        sViewsWithIds.put(R.id.title_text, 21);
        sViewsWithIds.put(R.id.tv_condition, 22);
        sViewsWithIds.put(R.id.tv_sub_text, 23);
        sViewsWithIds.put(R.id.tv_subject_count, 24);
        sViewsWithIds.put(R.id.tv_text_hint, 25);
        sViewsWithIds.put(R.id.tv_text_hint_title, 26);
        // The last id takes slot 27, the highest index; together with the root at 0 this makes the
        // 28 passed to mapBindings.
        sViewsWithIds.put(R.id.type_text, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNewEditQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 must exceed the largest slot number, 27, or the last view would have no
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityNewEditQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in slot order 1 to 27 and must follow the parent constructor's
        // parameter order exactly; several runs share a type, such as slots 5 to 8 as ImageViews,
        // so a swapped index there would compile and cast yet bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Switch) bindings[19]
            , (com.alberio.yaoxia.widget.StrokeTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 is the root LinearLayout, held only by this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag now that every slot has been filled.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so a later lookup finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Even with 27 views there is only one flag, because nothing is bound from
                // expressions.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a scheduled but not yet executed pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, the value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass only resets the flags; the 27 views receive no bound values from here.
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
