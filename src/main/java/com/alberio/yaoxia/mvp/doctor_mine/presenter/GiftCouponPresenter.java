/*
 * Loads a doctor's gift coupon data through one CouponModel: a count summary plus three paged
 * lists of available, expired and sent packs. All three list methods report to the same two
 * callbacks, getGiftCouponListSuccess and getGiftCouponListFail. The view therefore has to track
 * which list it last asked for to place the results. Every callback hides the loading indicator,
 * but no method here shows it, so showing it is left to the caller.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;
import com.alberio.yaoxia.mvp.doctor_mine.model.ICouponModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.CouponModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IGiftCouponView;

import java.util.List;
import java.util.Map;

public class GiftCouponPresenter extends BasePresenter<IGiftCouponView> {
    private ICouponModel couponModel = new CouponModel();
    
    /**
     * The result is a two-level string-keyed map with integer leaves, forwarded as it is. On
     * failure the indicator is hidden and the message is dropped without any view callback.
     */
    public void getCouponCount(int uid){
        couponModel.getCouponCount(uid, new AbsModel.OnLoadListener<Map<String, Map<String, Integer>>>() {
            @Override
            public void onSuccess(Map<String, Map<String, Integer>> data) {
                mView.hideLoading();
                mView.getGiftCouponCountSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
            }
        }, tag);
    }

    /**
     * pageNo and pageSize pass straight through, so paging limits are decided by the model.
     */
    public void getAvlCouponPacks(int uid,int pageNo,int pageSize){
        couponModel.getAvlCouponPacks(uid, pageNo, pageSize, new AbsModel.OnLoadListener<List<GiftCoupon>>() {
            @Override
            public void onSuccess(List<GiftCoupon> data) {
                mView.hideLoading();
                mView.getGiftCouponListSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getGiftCouponListFail(msg);
            }
        }, tag);
    }

    public void getExpiredCouponPacks(int uid,int pageNo,int pageSize){
        couponModel.getExpiredCouponPacks(uid, pageNo, pageSize, new AbsModel.OnLoadListener<List<GiftCoupon>>() {
            @Override
            public void onSuccess(List<GiftCoupon> data) {
                mView.hideLoading();
                mView.getGiftCouponListSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getGiftCouponListFail(msg);
            }
        }, tag);
    }

    public void getSentCoupons(int uid,int pageNo,int pageSize){
        // Passes 0 for the patient uid and pid2 arguments, which
        // GiveCoupon2PatientPresenter.getSentCoupons fills from its caller. This variant therefore
        // takes only uid and paging values.
        couponModel.getSentCoupons(uid, 0,0,pageNo, pageSize, new AbsModel.OnLoadListener<List<GiftCoupon>>() {
            @Override
            public void onSuccess(List<GiftCoupon> data) {
                mView.hideLoading();
                mView.getGiftCouponListSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getGiftCouponListFail(msg);
            }
        }, tag);
    }
}
