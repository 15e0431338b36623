/*
 * Binds the refund detail screen's layout to one RefundInfo object, copying five of its text
 * fields into five TextViews. The public constructor finds the views, passes them to the base
 * class and calls invalidateAll, which schedules the first binding pass. setRefundDetail (or
 * setVariable with id 3) stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock, reads the getters and
 * pushes the strings into the views. Bit 0x2 stands for a full invalidation, and both bits lead to
 * the same full refresh.
 */
package com.alberio.yaoxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

public class ActivityRefundDetailBindingImpl extends ActivityRefundDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry only an id, with no binding expression, get the slots after the tagged
        // views 0–5, so the title bar is slot 6 and the back button slot 7.
        sViewsWithIds.put(R.id.login_title_rl, 6);
        sViewsWithIds.put(R.id.ll_back, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 8 slots: slots 0–5 from the
        // views' binding tags, slots 6–7 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not the slot order: for
        // example, slot 1 becomes etRegisterNickname and slot 7 becomes the back layout; the 0
        // means no observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, so the views' tag slots are
        // free again.
        this.etRegisterNickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRefoundCause.setTag(null);
        this.tvRefoundMoney.setTag(null);
        this.tvRefoundName.setTag(null);
        this.tvRefoundTime.setTag(null);
        // Tags the root with this binding so a later lookup on the same root can find it.
        setRootTag(root);
        // Without this the text views stay empty until a variable is set, because no dirty bit
        // would be pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit, but 0x2 alone still passes the
                // 0x3 test in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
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
        // 3 is the only variable id this layout knows; any other id changes nothing and returns
        // false, and a non-RefundInfo object fails the cast with a ClassCastException.
        if (3 == variableId) {
            setRefundDetail((com.alberio.yaoxia.entity.RefundInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundDetail(@Nullable com.alberio.yaoxia.entity.RefundInfo RefundDetail) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads the field after taking the bits.
        this.mRefundDetail = RefundDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 3 changed before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the pass
            // sets a fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refundDetailPatientName = null;
        com.alberio.yaoxia.entity.RefundInfo refundDetail = mRefundDetail;
        java.lang.String refundDetailTime = null;
        java.lang.String refundDetailReason = null;
        java.lang.String refundDetailDoctorName = null;
        java.lang.String refundDetailRefundMoney = null;

        // After setRefundDetail only bit 0x1 is set, and 0x1 & 0x3 = 1, so the fields are read;
        // after invalidateAll, 0x2 & 0x3 = 2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null RefundInfo all five strings stay null and are still passed to the
                // views below.
                if (refundDetail != null) {
                    // read refundDetail.patient_name
                    refundDetailPatientName = refundDetail.getPatient_name();
                    // read refundDetail.time
                    refundDetailTime = refundDetail.getTime();
                    // read refundDetail.reason
                    refundDetailReason = refundDetail.getReason();
                    // read refundDetail.doctor_name
                    refundDetailDoctorName = refundDetail.getDoctor_name();
                    // read refundDetail.refund_money
                    refundDetailRefundMoney = refundDetail.getRefund_money();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Patient name goes to etRegisterNickname, reason to tvRefoundCause, amount to
            // tvRefoundMoney, doctor name to tvRefoundName and time to tvRefoundTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterNickname, refundDetailPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefoundCause, refundDetailReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefoundMoney, refundDetailRefundMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefoundName, refundDetailDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefoundTime, refundDetailTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
