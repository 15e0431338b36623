/*
 * Maps the activity_share_article view tree into nineteen slots: the root LinearLayout at 0 and
 * eighteen id-bearing views at 1 to 18. Those eighteen go to the superclass in constructor order,
 * while the root is held privately. Construction ends in invalidateAll, which marks the binding
 * dirty and schedules executeBindings. That method only clears the flags, because nothing is
 * bound. The flags are shared state, read and written under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.alberio.yaoxia.databinding;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityShareArticleBindingImpl extends ActivityShareArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts, so each view is placed by its id alone.
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 18. Adding or removing an id means changing this
        // table, the array size and the superclass constructor's argument list together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_shortage_shade, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.im_agrt_rp_clear, 3);
        sViewsWithIds.put(R.id.im_rp_pic, 4);
        sViewsWithIds.put(R.id.ll_agreed_price, 5);
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.rl_agrt_rp, 7);
        sViewsWithIds.put(R.id.tv_agreed_brokerage, 8);
        sViewsWithIds.put(R.id.tv_agreed_effect, 9);
        sViewsWithIds.put(R.id.tv_agreed_price, 10);
        sViewsWithIds.put(R.id.tv_agrt_rp_no, 11);
        sViewsWithIds.put(R.id.tv_bind_agrt, 12);
        sViewsWithIds.put(R.id.tv_platform_tag, 13);
        sViewsWithIds.put(R.id.tv_rp_name, 14);
        sViewsWithIds.put(R.id.tv_shortage_rp, 15);
        sViewsWithIds.put(R.id.yaoqing_pengyouquan, 16);
        sViewsWithIds.put(R.id.yaoqing_wdhz, 17);
        sViewsWithIds.put(R.id.yaoqing_weixin, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityShareArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the root slot plus eighteen ids. Any id not present in the inflated tree
        // leaves a null slot, which the casts pass through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityShareArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass parameters one for one. Slot 1 is cast only to
        // View, while the rest must match their exact classes or throw ClassCastException. The 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            );
        // The root LinearLayout from slot 0, kept because the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so binding lookups on that view return this
        // instance rather than a new one.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags to 0x1 under the lock and then asks requestRebind to run executeBindings
        // on a later frame.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until the scheduled pass zeroes the flags.
        // Afterwards false until the next invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is no case to match and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically under the lock, so a concurrent invalidateAll
        // schedules a fresh pass. Nothing is bound after this.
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
