/*
 * Gives a coupon pack to patients and lists coupons already sent, both through a CouponModel.
 * Sending shows the loading indicator, hides it on completion and reports a fixed success text.
 * The record lookup hides the indicator when it completes but never shows it.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;
import com.alberio.yaoxia.mvp.doctor_mine.model.ICouponModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.CouponModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IGiveCoupon2PatientView;

import java.util.List;

public class GiveCoupon2PatientPresenter extends BasePresenter<IGiveCoupon2PatientView> {

    private ICouponModel couponModel = new CouponModel();

    /**
     * patients is forwarded as one string, in whatever format the model expects. The result object
     * on success is ignored.
     */
    public void sendCoupon(int uid,int packId,String patients){
        mView.showLoading();
        couponModel.sendCoupon(uid, packId, patients, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.hideLoading();
                mView.sendCouponSuccess("赠送成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.sendCouponFail(msg);
            }
        }, tag);
    }

    /**
     * Unlike GiftCouponPresenter.getSentCoupons, the patient uid and pid2 come from the caller,
     * and the results go to the record callbacks.
     */
    public void getSentCoupons(int uid,int patientUid,int pid2,int pageNo,int pageSize){
        couponModel.getSentCoupons(uid, patientUid, pid2, pageNo, pageSize, new AbsModel.OnLoadListener<List<GiftCoupon>>() {
            @Override
            public void onSuccess(List<GiftCoupon> data) {
                mView.hideLoading();
                mView.getGiftCouponRecordList(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getGiftCouponRecordFail(msg);
            }
        }, tag);
    }
}
