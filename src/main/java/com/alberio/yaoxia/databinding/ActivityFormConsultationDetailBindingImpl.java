/*
 * Maps the views of activity_form_consultation_detail onto the fields of
 * ActivityFormConsultationDetailBinding, and tracks whether a rebind is pending. The public
 * constructor runs mapBindings over the root with the id table, which fills a 30-slot array. The
 * private constructor casts each slot in the superclass's parameter order. The dirty flag is set
 * by invalidateAll, read by hasPendingBindings and cleared by executeBindings. No binding
 * expressions run, because no variables or observed fields are handled.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

public class ActivityFormConsultationDetailBindingImpl extends ActivityFormConsultationDetailBinding  {

    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 29 go to ids, and slot 0 is kept for the root LinearLayout. For example,
        // R.id.mine_title takes slot 1 and R.id.tv_consult_issue takes slot 29.
        sViewsWithIds.put(R.id.mine_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.srl_view, 4);
        sViewsWithIds.put(R.id.tv_consult_patient_name, 5);
        sViewsWithIds.put(R.id.im_consult_teletext, 6);
        sViewsWithIds.put(R.id.tv_consult_age, 7);
        sViewsWithIds.put(R.id.tv_consult_height, 8);
        sViewsWithIds.put(R.id.tv_consult_weight, 9);
        sViewsWithIds.put(R.id.ll_consult_special, 10);
        sViewsWithIds.put(R.id.tv_consult_special, 11);
        sViewsWithIds.put(R.id.tv_consult_self_speak, 12);
        sViewsWithIds.put(R.id.rl_vc_audio_desc, 13);
        sViewsWithIds.put(R.id.tv_vc_audio_desc_duration, 14);
        sViewsWithIds.put(R.id.ll_vc_audio, 15);
        sViewsWithIds.put(R.id.im_vc_audio, 16);
        sViewsWithIds.put(R.id.tv_consult_history_case, 17);
        sViewsWithIds.put(R.id.tv_consult_allergy, 18);
        sViewsWithIds.put(R.id.ll_ai_treatment, 19);
        sViewsWithIds.put(R.id.rlv_consult_health, 20);
        sViewsWithIds.put(R.id.tv_consult_health_no, 21);
        sViewsWithIds.put(R.id.rlv_consult_tongue, 22);
        sViewsWithIds.put(R.id.tv_consult_tongue_no, 23);
        sViewsWithIds.put(R.id.rlv_consult_other, 24);
        sViewsWithIds.put(R.id.tv_consult_other_no, 25);
        sViewsWithIds.put(R.id.tb_form, 26);
        sViewsWithIds.put(R.id.vp_form, 27);
        sViewsWithIds.put(R.id.rlv_consult_issue, 28);
        sViewsWithIds.put(R.id.tv_consult_issue, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFormConsultationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots means the root plus 29 mapped ids. A new id with a higher slot needs this
        // number raised, or that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityFormConsultationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here follows the superclass constructor, not the slot numbers. For example, back
        // (slot 2) is passed first, and mine_title (slot 1) is passed seventh. A cast that
        // disagrees with the layout's view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.alberio.yaoxia.widget.MyListView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.alberio.yaoxia.widget.MyInterceptNestedScrollView) bindings[4]
            , (com.flyco.tablayout.CommonTabLayout) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            );
        // Slot 0 holds the root, which is not exposed as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit covers the whole layout. The all-ones starting value already
                // reports pending work before this call.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind; that later pass reaches executeBindings, which only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means pending, so this stays true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock that invalidateAll also takes, so a concurrent
            // invalidate is not lost midway.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
