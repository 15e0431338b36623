/*
 * Implements the binding for activity_consult_settings by mapping the inflated view tree into a
 * 41-slot array and handing each slot to the parent's constructor. A static table ties each view
 * resource id to a slot number. mapBindings fills the slots from the root, and the private
 * constructor casts them in parent parameter order. The dirty-flag field is shared by
 * invalidateAll, hasPendingBindings and executeBindings, all synchronized on this. No variable or
 * observable field feeds any view, so a rebind only clears the flag.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

/**
 * Concrete type that the inflate and bind helpers of the parent construct for this layout.
 */
public class ActivityConsultSettingsBindingImpl extends ActivityConsultSettingsBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve inside this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the ids take slots 1 to 40. For example, R.id.tv_consult_qa is put in slot 1,
        // and bindings[1] is the argument passed as tvConsultQa.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_consult_qa, 1);
        sViewsWithIds.put(R.id.tv_consult_qa_hint, 2);
        sViewsWithIds.put(R.id.sw_consult_qa, 3);
        sViewsWithIds.put(R.id.ll_consult_qa, 4);
        sViewsWithIds.put(R.id.rl_qa_cost, 5);
        sViewsWithIds.put(R.id.tv_qa_cost, 6);
        sViewsWithIds.put(R.id.rl_qa_number, 7);
        sViewsWithIds.put(R.id.tv_qa_number, 8);
        sViewsWithIds.put(R.id.rl_qa_expired, 9);
        sViewsWithIds.put(R.id.tv_qa_expired, 10);
        sViewsWithIds.put(R.id.tv_consult_teletext, 11);
        sViewsWithIds.put(R.id.sw_consult_teletext, 12);
        sViewsWithIds.put(R.id.ll_consult_teletext, 13);
        sViewsWithIds.put(R.id.con_fee_line, 14);
        sViewsWithIds.put(R.id.con_fee, 15);
        sViewsWithIds.put(R.id.hcon_fee_line, 16);
        sViewsWithIds.put(R.id.hcon_fee, 17);
        sViewsWithIds.put(R.id.tv_consult_telephone, 18);
        sViewsWithIds.put(R.id.sw_consult_telephone, 19);
        sViewsWithIds.put(R.id.ll_consult_telephone, 20);
        sViewsWithIds.put(R.id.cal_con_fee_line, 21);
        sViewsWithIds.put(R.id.cal_con_fee, 22);
        sViewsWithIds.put(R.id.cal_hcon_fee_line, 23);
        sViewsWithIds.put(R.id.cal_hcon_fee, 24);
        sViewsWithIds.put(R.id.tv_consult_video, 25);
        sViewsWithIds.put(R.id.tv_video_consult_hint, 26);
        sViewsWithIds.put(R.id.sw_consult_video, 27);
        sViewsWithIds.put(R.id.ll_consult_video, 28);
        sViewsWithIds.put(R.id.ll_new_patient, 29);
        sViewsWithIds.put(R.id.tv_new_patient_price, 30);
        sViewsWithIds.put(R.id.ll_old_patient, 31);
        sViewsWithIds.put(R.id.tv_old_patient_price, 32);
        sViewsWithIds.put(R.id.tv_edit, 33);
        sViewsWithIds.put(R.id.rlv_scheduling, 34);
        sViewsWithIds.put(R.id.tv_consult_duration, 35);
        sViewsWithIds.put(R.id.ll_consult_duration, 36);
        sViewsWithIds.put(R.id.rl_reception_time, 37);
        sViewsWithIds.put(R.id.tv_reception_time, 38);
        sViewsWithIds.put(R.id.rl_consult_time, 39);
        sViewsWithIds.put(R.id.tv_consult_time, 40);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityConsultSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 41 here must be one more than the highest slot in sViewsWithIds (40). A smaller size
        // leaves no room for the last views, and mapBindings fills the array by walking root's
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to the view type the parent expects.
     */
    private ActivityConsultSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in parent parameter order, not slot order. For example, bindings[22]
        // comes first because cal_con_fee was put at 22 and calConFee is the parent's first view
        // parameter. A view whose real class differs from its cast throws ClassCastException. 0
        // means the base class tracks no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 holds the layout's root NestedScrollView, which is not exposed publicly; its tag
        // is cleared right after the cast.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as the constructor's last step, after
        // every field is set.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then calls requestRebind outside it so the lock is
     * not held while scheduling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that the writers use. It reports true from construction
     * until executeBindings clears them.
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

    /**
     * Accepts any variableId and ignores variable, always reporting success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable field is tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0 under the lock; no view receives a value, so after it runs
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
