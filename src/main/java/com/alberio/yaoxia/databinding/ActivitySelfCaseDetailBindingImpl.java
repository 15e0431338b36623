/*
 * Concrete binding for the self case detail layout. It finds the 26 mapped views and the root
 * LinearLayout once and hands them to the superclass fields; after that it holds no variables or
 * expressions to update. invalidateAll marks a single dirty bit and requests a rebind, and
 * executeBindings clears that bit. hasPendingBindings reports whether the bit is still set, and
 * every access happens under the object's lock.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivitySelfCaseDetailBindingImpl extends ActivitySelfCaseDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 26, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.tv_doctor_name, 4);
        sViewsWithIds.put(R.id.im_patient_photo, 5);
        sViewsWithIds.put(R.id.tv_patient_name, 6);
        sViewsWithIds.put(R.id.ll_zsjbs, 7);
        sViewsWithIds.put(R.id.v_zsjbs, 8);
        sViewsWithIds.put(R.id.tv_main_case_history, 9);
        sViewsWithIds.put(R.id.ll_grs, 10);
        sViewsWithIds.put(R.id.v_grs, 11);
        sViewsWithIds.put(R.id.tv_person_history, 12);
        sViewsWithIds.put(R.id.ll_zd, 13);
        sViewsWithIds.put(R.id.v_zd, 14);
        sViewsWithIds.put(R.id.tv_diagnose, 15);
        sViewsWithIds.put(R.id.lv_dialectical, 16);
        sViewsWithIds.put(R.id.ll_bzsl, 17);
        sViewsWithIds.put(R.id.v_bzsl, 18);
        sViewsWithIds.put(R.id.tv_dialectical, 19);
        sViewsWithIds.put(R.id.ll_zl, 20);
        sViewsWithIds.put(R.id.v_zl, 21);
        sViewsWithIds.put(R.id.tv_cure, 22);
        sViewsWithIds.put(R.id.ll_photo, 23);
        sViewsWithIds.put(R.id.v_photo, 24);
        sViewsWithIds.put(R.id.rlv_photo, 25);
        sViewsWithIds.put(R.id.tv_photo_no, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelfCaseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: 26 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySelfCaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in the superclass's parameter order, so the indices jump around. For
        // example, back comes from slot 2 because R.id.back maps to 2 above, and mineTitle comes
        // from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a lookup from that view returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1. A nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so the flag
        // stays set until that pass.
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
        // Accepts any id and value and returns true without storing anything, because the class
        // has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass was given a
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bit and sets no view property, so the views keep whatever
            // values the activity assigns them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
