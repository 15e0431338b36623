/*
 * Loads one page of coupons for a user through the coupon model and passes the outcome to the
 * attached coupon view. On success the view gets the list, and on failure it gets the error
 * message. Every filter and paging value passes through unchanged, and the tag inherited from
 * BasePresenter goes with the request.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.CouponEntity;
import com.alberio.yaoxia.mvp.doctor.model.CouponModel;
import com.alberio.yaoxia.mvp.doctor.model.ICouponModel;
import com.alberio.yaoxia.mvp.doctor.view.ICouponActivityView;

import java.util.List;

/**
 * 优惠卷的presenter
 */

public class CouponPresenter extends BasePresenter<ICouponActivityView> {
    ICouponModel model = new CouponModel();
    public void getAllCoupon(int uid,int activateip,int statue,int lastid,int pagesize){
        // The five query values are forwarded in the same order they arrive, and nothing here
        // checks their ranges or negative values.
        model.getAllCoupon(uid,activateip,statue,lastid,pagesize, new AbsModel.OnLoadListener<List<CouponEntity>>() {
            @Override
            public void onSuccess(List<CouponEntity> couponEntities) {
                mView.showAllCoupon(couponEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showCouponFalure(msg);
            }
        },tag);
    }
}
