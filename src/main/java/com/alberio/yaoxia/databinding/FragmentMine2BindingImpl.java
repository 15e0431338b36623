/*
 * Builds the fragment_mine2 binding from an inflated view tree. The static table maps thirty view
 * ids to slots 1 to 30, and the public constructor asks the library to collect those views plus
 * the root into a 31-element array. The private constructor casts each slot into the superclass
 * field of the same position and keeps slot 0 as the root LinearLayout. Nothing is bound from
 * data: the single dirty bit set by invalidateAll only marks a pending pass, which executeBindings
 * resets.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentMine2BindingImpl extends FragmentMine2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot n here must be the bindings[n] passed in position n of the super call, so adding an
        // id means renumbering to keep both lists aligned.
        sViewsWithIds.put(R.id.cv_head, 1);
        sViewsWithIds.put(R.id.ll_mine_about_us, 2);
        sViewsWithIds.put(R.id.ll_mine_about_us_yz, 3);
        sViewsWithIds.put(R.id.ll_mine_account, 4);
        sViewsWithIds.put(R.id.ll_mine_address, 5);
        sViewsWithIds.put(R.id.ll_mine_certification, 6);
        sViewsWithIds.put(R.id.ll_mine_coupon, 7);
        sViewsWithIds.put(R.id.ll_mine_doc, 8);
        sViewsWithIds.put(R.id.ll_mine_invite, 9);
        sViewsWithIds.put(R.id.ll_mine_invite_yz, 10);
        sViewsWithIds.put(R.id.ll_mine_lxkf, 11);
        sViewsWithIds.put(R.id.ll_mine_lxkf_yz, 12);
        sViewsWithIds.put(R.id.ll_mine_patient_black, 13);
        sViewsWithIds.put(R.id.ll_mine_problem, 14);
        sViewsWithIds.put(R.id.ll_mine_problem_yz, 15);
        sViewsWithIds.put(R.id.ll_mine_scan, 16);
        sViewsWithIds.put(R.id.ll_mine_setting, 17);
        sViewsWithIds.put(R.id.ll_mine_setting_yz, 18);
        sViewsWithIds.put(R.id.ll_mine_wdjf, 19);
        sViewsWithIds.put(R.id.ll_mine_wdyz, 20);
        sViewsWithIds.put(R.id.ll_mine_yz, 21);
        sViewsWithIds.put(R.id.rl_doc_info, 22);
        sViewsWithIds.put(R.id.status_bar, 23);
        sViewsWithIds.put(R.id.tv_doc_department, 24);
        sViewsWithIds.put(R.id.tv_doc_hospital, 25);
        sViewsWithIds.put(R.id.tv_doc_name, 26);
        sViewsWithIds.put(R.id.tv_mine_invite, 27);
        sViewsWithIds.put(R.id.tv_mine_invite_yz, 28);
        sViewsWithIds.put(R.id.tv_mine_version_check, 29);
        sViewsWithIds.put(R.id.tv_mine_version_check_yz, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMine2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 = root at index 0 plus slots 1 to 30; the length must exceed the largest slot, or
        // mapping a view would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMine2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields. bindings[1] must be a CircleImageView and bindings[23] may be any
        // View; every other cast throws ClassCastException if the layout uses a different class
        // for that id.
        super(bindingComponent, root, 0
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can
        // later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough because bit 0 is the only flag this binding
                // defines.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and the constructor's invalidateAll turns it into 0x1,
            // so this stays true from creation until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields, so any id falls through, and false means no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock as invalidateAll keeps a concurrent invalidation
        // from being lost between the two steps; with nothing to bind, zeroing is the only effect.
        synchronized(this) {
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
