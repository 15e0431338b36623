/*
 * One asynchronous coupon query answering with a CouponEntity list; the interface does not extend
 * AbsModel, so it names AbsModel.OnLoadListener in full.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.CouponEntity;

import java.util.List;

public interface ICouponModel {
    //获取所有优惠券
    void getAllCoupon(
            int userid,
            int activateip,
            int status,
            int lastid,
            int size,
            AbsModel.OnLoadListener<List<CouponEntity>> listener,
            Object tag

    );
}
