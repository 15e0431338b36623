/*
 * Connects the consultation-detail layout to its binding object. A static table assigns each of
 * thirty view ids a slot from 1 to 30, and mapBindings fills an array of 31 from the inflated
 * tree. The private constructor then casts each slot to the view type the parent expects,
 * including custom widgets such as MyListView and MediumBoldTextView and library views such as
 * CommonTabLayout, NestedScrollView and ViewPager2. Nothing is bound from data; only the dirty
 * flag is set, queried and cleared, always inside synchronized blocks.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityConsultationDetailBindingImpl extends ActivityConsultationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are listed alphabetically and numbered in that order. Inserting an id in the middle
        // shifts every later slot, and every cast in the constructor must move with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.im_consult_teletext, 2);
        sViewsWithIds.put(R.id.im_vc_audio, 3);
        sViewsWithIds.put(R.id.ll_ai_treatment, 4);
        sViewsWithIds.put(R.id.ll_consult_special, 5);
        sViewsWithIds.put(R.id.ll_consult_telephone, 6);
        sViewsWithIds.put(R.id.ll_vc_audio, 7);
        sViewsWithIds.put(R.id.mine_title, 8);
        sViewsWithIds.put(R.id.rl_vc_audio_desc, 9);
        sViewsWithIds.put(R.id.rlv_consult_health, 10);
        sViewsWithIds.put(R.id.rlv_consult_issue, 11);
        sViewsWithIds.put(R.id.rlv_consult_other, 12);
        sViewsWithIds.put(R.id.rlv_consult_tongue, 13);
        sViewsWithIds.put(R.id.srl_view, 14);
        sViewsWithIds.put(R.id.tb_form, 15);
        sViewsWithIds.put(R.id.title_text, 16);
        sViewsWithIds.put(R.id.tv_consult_age, 17);
        sViewsWithIds.put(R.id.tv_consult_allergy, 18);
        sViewsWithIds.put(R.id.tv_consult_health_no, 19);
        sViewsWithIds.put(R.id.tv_consult_height, 20);
        sViewsWithIds.put(R.id.tv_consult_history_case, 21);
        sViewsWithIds.put(R.id.tv_consult_issue, 22);
        sViewsWithIds.put(R.id.tv_consult_other_no, 23);
        sViewsWithIds.put(R.id.tv_consult_patient_name, 24);
        sViewsWithIds.put(R.id.tv_consult_self_speak, 25);
        sViewsWithIds.put(R.id.tv_consult_special, 26);
        sViewsWithIds.put(R.id.tv_consult_tongue_no, 27);
        sViewsWithIds.put(R.id.tv_consult_weight, 28);
        sViewsWithIds.put(R.id.tv_vc_audio_desc_duration, 29);
        sViewsWithIds.put(R.id.vp_form, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityConsultationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root at index 0 and the thirty mapped views at 1 to 30. The count must
        // stay one more than the largest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityConsultationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table order. For example, rlv_consult_issue at slot 11 becomes a
        // MyListView, tv_consult_height at slot 20 a MediumBoldTextView, and vp_form at slot 30 a
        // ViewPager2. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.alberio.yaoxia.widget.MyListView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.flyco.tablayout.CommonTabLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.alberio.yaoxia.widget.MediumBoldTextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.viewpager2.widget.ViewPager2) bindings[30]
            );
        // Index 0 is the layout root, which this binding expects to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so a later lookup on that root returns this
        // object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only flag this layout
                // defines.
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
        // Every id is accepted and nothing is stored, because the layout declares no variables;
        // the caller always sees true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with a local field count of 0 there is no observed object whose change could
        // arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear happens under the lock. An invalidateAll racing with this call either
            // lands before the clear and is consumed, or lands after it and stays pending.
            dirtyFlags = mDirtyFlags;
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
