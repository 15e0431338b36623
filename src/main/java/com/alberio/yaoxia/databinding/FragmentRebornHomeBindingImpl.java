/*
 * Binds the reborn home fragment layout by mapping the root and 36 views with ids into fixed slots
 * of an array, then passing each slot, cast to its widget class, to the parent binding's
 * constructor. The layout has no variables or observed fields, so all binding state is one dirty
 * flag. The constructor calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings later clears the flag, and hasPendingBindings reports whether that has happened
 * yet; every read and write of the flag happens under the instance lock.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class FragmentRebornHomeBindingImpl extends FragmentRebornHomeBinding  {

    /**
     * Null because no included layouts are mapped; every slot except the root comes from
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets the array slot that the super call below reads. Slots run from 1 to 36, and
        // slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.refresh_view, 2);
        sViewsWithIds.put(R.id.scr_home, 3);
        sViewsWithIds.put(R.id.my_home, 4);
        sViewsWithIds.put(R.id.mine_head, 5);
        sViewsWithIds.put(R.id.ll_doc_info, 6);
        sViewsWithIds.put(R.id.userName, 7);
        sViewsWithIds.put(R.id.dep, 8);
        sViewsWithIds.put(R.id.line_itme, 9);
        sViewsWithIds.put(R.id.message_circle, 10);
        sViewsWithIds.put(R.id.zizhi, 11);
        sViewsWithIds.put(R.id.zizhi_state, 12);
        sViewsWithIds.put(R.id.msg_img, 13);
        sViewsWithIds.put(R.id.ll_statistics_count, 14);
        sViewsWithIds.put(R.id.ll_patient_count, 15);
        sViewsWithIds.put(R.id.tv_patient_count, 16);
        sViewsWithIds.put(R.id.rl_chat_count, 17);
        sViewsWithIds.put(R.id.tv_chat_count, 18);
        sViewsWithIds.put(R.id.rl_rp, 19);
        sViewsWithIds.put(R.id.tv_rp_count, 20);
        sViewsWithIds.put(R.id.ll_home_function, 21);
        sViewsWithIds.put(R.id.rlv_function, 22);
        sViewsWithIds.put(R.id.rl_indicator, 23);
        sViewsWithIds.put(R.id.main_line, 24);
        sViewsWithIds.put(R.id.ll_free, 25);
        sViewsWithIds.put(R.id.tv_free_num, 26);
        sViewsWithIds.put(R.id.tv_free_sum, 27);
        sViewsWithIds.put(R.id.rl_banner, 28);
        sViewsWithIds.put(R.id.rlv_banner, 29);
        sViewsWithIds.put(R.id.tv_article_more, 30);
        sViewsWithIds.put(R.id.rlv_article, 31);
        sViewsWithIds.put(R.id.fl_medicine_food, 32);
        sViewsWithIds.put(R.id.tv_goods_more, 33);
        sViewsWithIds.put(R.id.hslv_goods, 34);
        sViewsWithIds.put(R.id.rlv_goods, 35);
        sViewsWithIds.put(R.id.im_contact_assistant, 36);
    }
    /**
     * The root RelativeLayout from slot 0, held here because the parent constructor takes no
     * argument for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRebornHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 37 must exceed the highest slot in sViewsWithIds (36), because mapBindings
        // fills an array of exactly this length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentRebornHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, and each cast must match
        // the view's real class or a ClassCastException is thrown. For example, msg_img maps to
        // slot 13, so bindings[13] goes in as the fourteenth view, an ImageView. The leading 0 is
        // the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[32]
            , (com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.alberio.yaoxia.app.weiget.MyScrollRecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.alberio.yaoxia.widget.MyNestedScrollView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's view tag before setRootTag attaches this binding to the root, so the
        // binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is used, because there is a single thing to rebind. The lock keeps this write
        // consistent with the flag reads and writes in the other methods.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings resets the flag; there are
        // no child bindings to check as well.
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
        // No view takes a bound value, so a rebind only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
