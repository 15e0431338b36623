/*
 * Builds the binding for the video-consult detail layout. The static table gives the 32 views with
 * ids slots 1 to 32, and mapBindings fills a 33-slot array from the view tree. The private
 * constructor casts each slot into the matching superclass field and keeps slot 0 as the root
 * LinearLayout. The layout has no variables or expressions, so one dirty bit is the only state:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityVideoConsultDetailBindingImpl extends ActivityVideoConsultDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the id names. Adding a view with an id here also needs a
        // matching superclass argument and a larger array count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.bt_video_req, 2);
        sViewsWithIds.put(R.id.im_doctor, 3);
        sViewsWithIds.put(R.id.im_patient, 4);
        sViewsWithIds.put(R.id.im_vc_audio, 5);
        sViewsWithIds.put(R.id.im_vc_state, 6);
        sViewsWithIds.put(R.id.ll_ai_treatment, 7);
        sViewsWithIds.put(R.id.ll_update_time, 8);
        sViewsWithIds.put(R.id.ll_vc_tip, 9);
        sViewsWithIds.put(R.id.mine_title, 10);
        sViewsWithIds.put(R.id.rl_vc_audio_desc, 11);
        sViewsWithIds.put(R.id.rlv_consult_issue, 12);
        sViewsWithIds.put(R.id.rlv_consult_other, 13);
        sViewsWithIds.put(R.id.rlv_consult_tongue, 14);
        sViewsWithIds.put(R.id.srl_view, 15);
        sViewsWithIds.put(R.id.tb_form, 16);
        sViewsWithIds.put(R.id.tv_consult_allergy, 17);
        sViewsWithIds.put(R.id.tv_consult_history_case, 18);
        sViewsWithIds.put(R.id.tv_consult_issue, 19);
        sViewsWithIds.put(R.id.tv_consult_other_no, 20);
        sViewsWithIds.put(R.id.tv_consult_self_speak, 21);
        sViewsWithIds.put(R.id.tv_consult_tongue_no, 22);
        sViewsWithIds.put(R.id.tv_doctor_name, 23);
        sViewsWithIds.put(R.id.tv_patient_name, 24);
        sViewsWithIds.put(R.id.tv_sub_time, 25);
        sViewsWithIds.put(R.id.tv_title_right, 26);
        sViewsWithIds.put(R.id.tv_vc_audio_desc_duration, 27);
        sViewsWithIds.put(R.id.tv_vc_patient_age, 28);
        sViewsWithIds.put(R.id.tv_vc_patient_name, 29);
        sViewsWithIds.put(R.id.tv_vc_state, 30);
        sViewsWithIds.put(R.id.tv_vc_tip, 31);
        sViewsWithIds.put(R.id.vp_form, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVideoConsultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root slot plus the 32 entries in sViewsWithIds, and it must stay equal to that
        // total.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityVideoConsultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 is cast to MyListView and slot 16 to CommonTabLayout, so changing those views'
        // classes in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[3]
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.alberio.yaoxia.widget.MyListView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.alberio.yaoxia.widget.MyInterceptNestedScrollView) bindings[15]
            , (com.flyco.tablayout.CommonTabLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.viewpager2.widget.ViewPager2) bindings[32]
            );
        // Clearing the root's tag removes the marker mapBindings used, and setRootTag then stores
        // this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag; requestRebind then schedules executeBindings, which has
                // nothing to apply and only resets the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock executeBindings uses. True means no binding pass
            // has run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success, since the layout declares no variables to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means an invalidateAll during the pass sets
            // the flag again instead of being lost.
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
