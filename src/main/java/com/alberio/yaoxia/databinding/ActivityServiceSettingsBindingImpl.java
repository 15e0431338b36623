/*
 * Concrete binding for activity_service_settings, the largest in this set. It collects the root
 * LinearLayout and twenty-seven views by id in one walk of the tree, casts each slot to its widget
 * type, and hands them in fixed order to the parent constructor. The layout has no variables or
 * observable fields. The rebinding cycle therefore only toggles bit 0 of mDirtyFlags, which is
 * guarded by the instance lock, and writes nothing to the views.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityServiceSettingsBindingImpl extends ActivityServiceSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 27 in the same order as the parent constructor's view parameters.
        // Adding or removing an id means renumbering every later entry and changing the slot
        // count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_youjian1, 1);
        sViewsWithIds.put(R.id.im_youjian2, 2);
        sViewsWithIds.put(R.id.im_youjian3, 3);
        sViewsWithIds.put(R.id.im_youjian4, 4);
        sViewsWithIds.put(R.id.ll_welcome_content, 5);
        sViewsWithIds.put(R.id.rl_consult_setting, 6);
        sViewsWithIds.put(R.id.rl_free_diagnose, 7);
        sViewsWithIds.put(R.id.rl_prescription_setting, 8);
        sViewsWithIds.put(R.id.rl_rp_setting, 9);
        sViewsWithIds.put(R.id.sw_online, 10);
        sViewsWithIds.put(R.id.sw_provider_activity, 11);
        sViewsWithIds.put(R.id.sw_service_hospital, 12);
        sViewsWithIds.put(R.id.sw_service_num, 13);
        sViewsWithIds.put(R.id.sw_shop_share_online, 14);
        sViewsWithIds.put(R.id.sw_welcome, 15);
        sViewsWithIds.put(R.id.tv_consult_setting, 16);
        sViewsWithIds.put(R.id.tv_free_setting, 17);
        sViewsWithIds.put(R.id.tv_online_setting, 18);
        sViewsWithIds.put(R.id.tv_prescription_setting, 19);
        sViewsWithIds.put(R.id.tv_provider_activity_setting, 20);
        sViewsWithIds.put(R.id.tv_rp_setting, 21);
        sViewsWithIds.put(R.id.tv_service_hospital_setting, 22);
        sViewsWithIds.put(R.id.tv_service_num_setting, 23);
        sViewsWithIds.put(R.id.tv_shop_share_setting, 24);
        sViewsWithIds.put(R.id.tv_welcome_content, 25);
        sViewsWithIds.put(R.id.tv_welcome_edit, 26);
        sViewsWithIds.put(R.id.tv_welcome_setting, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityServiceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root in slot 0 plus the 27 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityServiceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 must be ImageView, 5 a LinearLayout, 6 to 9 RelativeLayout, 10 to 15 Switch
        // and 16 to 27 TextView. For example, the view with id sw_online is stored at
        // bindings[10], cast to Switch and passed as the tenth view argument. A widget of the
        // wrong class in the layout makes the matching cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[16]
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
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping below, so invalidation sets exactly that
                // bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That includes the initial all-ones value until
            // the constructor's invalidateAll resets it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing, because the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no registered field can reach this switch. Returning
        // false means no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock ensures a bit set afterwards stays for the next
            // pass. There are no expressions to evaluate after this.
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
