/*
 * Concrete binding for activity_rp_settings: it locates the 29 id-bearing views plus the
 * NestedScrollView root once, at construction, and feeds them into the abstract parent's fields.
 * The static table maps each view id to a slot in the array that mapBindings fills, and the
 * private constructor reads those slots back in the parent's parameter order. The layout has no
 * binding expressions or observed fields, so the dirty flag only records that a pass was
 * requested: invalidateAll raises it, executeBindings clears it, hasPendingBindings reports it.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityRpSettingsBindingImpl extends ActivityRpSettingsBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Key is a view id, value is that view's slot in the bindings array; slot 0 is kept for the
     * root, so the ids take 1 through 29.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_zlfy, 1);
        sViewsWithIds.put(R.id.rl_hide_fees, 2);
        sViewsWithIds.put(R.id.sw_hidden_fees, 3);
        sViewsWithIds.put(R.id.rl_prescription_fees, 4);
        sViewsWithIds.put(R.id.tv_prescription_fees, 5);
        sViewsWithIds.put(R.id.rl_fold_consultation_fee, 6);
        sViewsWithIds.put(R.id.sw_fold_consultation_fee, 7);
        sViewsWithIds.put(R.id.sw_hidden_qa, 8);
        sViewsWithIds.put(R.id.rl_quiz, 9);
        sViewsWithIds.put(R.id.tv_give_quiz_num, 10);
        sViewsWithIds.put(R.id.tv_exception_prompt_tips_title, 11);
        sViewsWithIds.put(R.id.sw_hidden_exception_prompt_tips, 12);
        sViewsWithIds.put(R.id.tv_intelligence_review_tips_title, 13);
        sViewsWithIds.put(R.id.sw_hidden_intelligence_review_tips, 14);
        sViewsWithIds.put(R.id.rl_rujian, 15);
        sViewsWithIds.put(R.id.rl_yp_pharmacy_default, 16);
        sViewsWithIds.put(R.id.tv_yp_pharmacy_default, 17);
        sViewsWithIds.put(R.id.rl_kl_pharmacy_default, 18);
        sViewsWithIds.put(R.id.tv_kl_pharmacy_default, 19);
        sViewsWithIds.put(R.id.rl_cyy, 20);
        sViewsWithIds.put(R.id.tv_cyy, 21);
        sViewsWithIds.put(R.id.rl_cyjl, 22);
        sViewsWithIds.put(R.id.tv_cyjl, 23);
        sViewsWithIds.put(R.id.rl_klj_hs, 24);
        sViewsWithIds.put(R.id.tv_klj_hs_title, 25);
        sViewsWithIds.put(R.id.tv_klj_hs, 26);
        sViewsWithIds.put(R.id.sw_rp_draft, 27);
        sViewsWithIds.put(R.id.rl_doctor_advice, 28);
        sViewsWithIds.put(R.id.rl_pharmacy_notes, 29);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityRpSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root at 0 plus the 29 mapped ids; a slot that mapBindings does not fill
        // stays null, and the casts below pass a null through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityRpSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's alphabetical parameter order, so slot numbers jump around:
        // rlCyjl, second, reads bindings[22] because R.id.rl_cyjl was put at 22 above. The 0 tells
        // ViewDataBinding there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root; its tag is cleared, then setRootTag links this binding to root so
        // later lookups on that view return this instance.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that executeBindings and hasPendingBindings use, so the flag
        // is never read half-updated; bit 0x1 is the only one set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Trace: the field starts at all ones (-1), the constructor's invalidateAll sets it to 1, both
     * nonzero so this returns true; once executeBindings sets 0 it returns false.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so a pass only clears the flags; hasPendingBindings then
        // stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
