/*
 * Concrete binding for the activity_service_setting layout. It collects the views listed in a
 * static id-to-slot table into an array once, then hands them to the abstract parent as its view
 * fields. The layout has no variables or expressions, so the rebind cycle only tracks a dirty
 * flag: construction marks the binding dirty and requests a rebind, and executeBindings clears the
 * flag. Every access to that flag happens under the instance's monitor.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityServiceSettingBindingImpl extends ActivityServiceSettingBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is kept for the
        // root, so the ids use slots 1 to 46, and the constructor reads views back by the same
        // numbers; for example R.id.back maps to 2 and bindings[2] becomes back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.textView12, 4);
        sViewsWithIds.put(R.id.is_line_text, 5);
        sViewsWithIds.put(R.id.tv_is_line_state, 6);
        sViewsWithIds.put(R.id.sw_is_line, 7);
        sViewsWithIds.put(R.id.rl_welcome, 8);
        sViewsWithIds.put(R.id.tv_welcome, 9);
        sViewsWithIds.put(R.id.rl_free_diagnose, 10);
        sViewsWithIds.put(R.id.tv_free_diagnose, 11);
        sViewsWithIds.put(R.id.rl_before_after, 12);
        sViewsWithIds.put(R.id.tv_before_after, 13);
        sViewsWithIds.put(R.id.rl_teletext, 14);
        sViewsWithIds.put(R.id.tv_teletext_consult, 15);
        sViewsWithIds.put(R.id.rl_telephone, 16);
        sViewsWithIds.put(R.id.tv_telephone_consult, 17);
        sViewsWithIds.put(R.id.rl_video, 18);
        sViewsWithIds.put(R.id.tv_video_consult, 19);
        sViewsWithIds.put(R.id.rl_consult_duration, 20);
        sViewsWithIds.put(R.id.tv_consult_duration, 21);
        sViewsWithIds.put(R.id.rl_hide_fees, 22);
        sViewsWithIds.put(R.id.tv_hidden_fees, 23);
        sViewsWithIds.put(R.id.sw_hidden_fees, 24);
        sViewsWithIds.put(R.id.rl_prescription_Fees, 25);
        sViewsWithIds.put(R.id.tv_prescription_Fees, 26);
        sViewsWithIds.put(R.id.rl_quiz, 27);
        sViewsWithIds.put(R.id.tv_give_quiz_num, 28);
        sViewsWithIds.put(R.id.rl_yp_pharmacy_default, 29);
        sViewsWithIds.put(R.id.tv_yp_pharmacy_default, 30);
        sViewsWithIds.put(R.id.rl_kl_pharmacy_default, 31);
        sViewsWithIds.put(R.id.tv_kl_pharmacy_default, 32);
        sViewsWithIds.put(R.id.rl_cyy, 33);
        sViewsWithIds.put(R.id.tv_cyy, 34);
        sViewsWithIds.put(R.id.rl_cyjl, 35);
        sViewsWithIds.put(R.id.tv_cyjl, 36);
        sViewsWithIds.put(R.id.rl_follow_visit, 37);
        sViewsWithIds.put(R.id.tv_follow_return_visit, 38);
        sViewsWithIds.put(R.id.tv_rp_draft_state, 39);
        sViewsWithIds.put(R.id.sw_rp_draft, 40);
        sViewsWithIds.put(R.id.tv_is_rp_drug_num, 41);
        sViewsWithIds.put(R.id.sw_is_rp_drug_num, 42);
        sViewsWithIds.put(R.id.tv_rp_drug_setting_hint, 43);
        sViewsWithIds.put(R.id.tv_is_rp_price, 44);
        sViewsWithIds.put(R.id.sw_is_rp_price, 45);
        sViewsWithIds.put(R.id.tv_rp_price_setting_hint, 46);
    }
    /**
     * Kept apart from the parent's fields because the root has no entry in the id table; it always
     * sits in slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityServiceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the array size: one slot for the root plus the 46 id slots. Adding an id to the
        // table needs this count and the cast list to grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityServiceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing in this layout is observed. Each cast reads the
        // slot recorded for that view, in the parent constructor's parameter order rather than
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.Switch) bindings[24]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[42]
            , (android.widget.Switch) bindings[45]
            , (android.widget.Switch) bindings[40]
            , (com.alberio.yaoxia.widget.BrandTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's own tag from the root; setRootTag then records this binding on the
        // root view so it can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings reports true until executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
