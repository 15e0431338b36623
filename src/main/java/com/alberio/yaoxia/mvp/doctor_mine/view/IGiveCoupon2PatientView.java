/*
 * Callbacks for giving a coupon to a patient and for loading the gift record list, which reuses
 * GiftCoupon items; each failure carries a message.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;

import java.util.List;

public interface IGiveCoupon2PatientView extends BaseView {
    void sendCouponSuccess(String msg);
    void sendCouponFail(String msg);

    void getGiftCouponRecordList(List<GiftCoupon> giftCoupons);
    void getGiftCouponRecordFail(String msg);
}
