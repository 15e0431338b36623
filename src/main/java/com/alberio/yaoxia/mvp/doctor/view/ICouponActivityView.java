/*
 * Receives the full coupon list as CouponEntity items, or a failure message string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.CouponEntity;

import java.util.List;

public interface ICouponActivityView extends BaseView{
    void showAllCoupon(List<CouponEntity> data);
    void showCouponFalure(String msg);
}
