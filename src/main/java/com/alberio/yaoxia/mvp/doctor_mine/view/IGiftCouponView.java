/*
 * Callbacks for a gift coupon screen: the counts arrive as a two-level map from string keys to
 * integer counts, and the list arrives as GiftCoupon items.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;

import java.util.List;
import java.util.Map;

public interface IGiftCouponView extends BaseView {
    void getGiftCouponCountSuccess(Map<String, Map<String, Integer>> resMap);
    void getGiftCouponCountFail(String msg);

    void getGiftCouponListSuccess(List<GiftCoupon> giftCouponList);
    void getGiftCouponListFail(String msg);
}
