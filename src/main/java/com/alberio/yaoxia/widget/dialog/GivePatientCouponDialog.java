/*
 * Asks the user to confirm giving coupons from one coupon event to one patient, and returns both
 * objects to a listener on confirm. initData builds the question from the event's count, amounts
 * and use mode plus the patient's nickname. It also builds a hint that shows the number of coupons
 * left, coloured through HTML. Both setCouponEvent and setIncrPatient must be called before
 * initData runs, because it reads both without null checks. The no button dismisses; yes forwards
 * the same two objects it was given.
 */
package com.alberio.yaoxia.widget.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.DialogGivePatientCouponBinding;
import com.alberio.yaoxia.entity.CouponEventEntity;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.widget.dialog.base.BaseDialog;

public class GivePatientCouponDialog extends BaseDialog<DialogGivePatientCouponBinding> {

    private GivePatientCouponListener givePatientCouponListener;
    private CouponEventEntity couponEvent;
    private IncrPatient incrPatient;

    public GivePatientCouponDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_give_patient_coupon;
    }

    @Override
    public void initView() {
        initLayoutParam(Gravity.CENTER, MATCH_PARENT, WRAP_CONTENT, false);
    }

    @Override
    public void initData() {
        String content;
        // A minimum order amount of zero or less means no spending threshold, so the text states a
        // flat reduction; otherwise it states the threshold and the reduction, e.g. minimum 100
        // and money 20 give "满100减20".
        if (couponEvent.getMinOrderAmount() <= 0) {
            content = "您确定赠送" + couponEvent.getCount() + "张订单立减" + couponEvent.getMoney() + "元的" + couponEvent.getUseModeName() + "给您的患者" + incrPatient.getNickname() + "吗？";
        } else {
            content = "您确定赠送" + couponEvent.getCount() + "张订单满" + couponEvent.getMinOrderAmount() + "减" + couponEvent.getMoney() + "元的" + couponEvent.getUseModeName() + "给您的患者" + incrPatient.getNickname() + "吗？";
        }
        // The remaining count is maxNum minus givenNum, e.g. 10 and 3 show 7. Html.fromHtml
        // applies the font colour to that number only.
        String hint = "您当前还剩余<font color='#9D2A32'>" + (couponEvent.getMaxNum() - couponEvent.getGivenNum()) + "</font>张券未赠送";
        mBind.tvPatientCouponContent.setText(content);
        mBind.tvPatientCouponHint.setText(Html.fromHtml(hint));
        mBind.no.setOnClickListener(this);
        mBind.yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.no:
                dismiss();
                break;

            case R.id.yes:
                // Yes only notifies the listener; this method does not call dismiss on this path.
                if (givePatientCouponListener != null) {
                    givePatientCouponListener.onConfirm(incrPatient, couponEvent);
                }
                break;
        }
    }

    public void setGivePatientCouponListener(GivePatientCouponListener givePatientCouponListener) {
        this.givePatientCouponListener = givePatientCouponListener;
    }

    public CouponEventEntity getCouponEvent() {
        return couponEvent;
    }

    public IncrPatient getIncrPatient() {
        return incrPatient;
    }

    public void setIncrPatient(IncrPatient incrPatient) {
        this.incrPatient = incrPatient;
    }

    public void setCouponEvent(CouponEventEntity couponEvent) {
        this.couponEvent = couponEvent;
    }

    public interface GivePatientCouponListener {
        void onConfirm(IncrPatient incrPatient, CouponEventEntity couponEvent);
    }
}
