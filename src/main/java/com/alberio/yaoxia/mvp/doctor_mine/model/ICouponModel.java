/*
 * Declares model calls for coupon packs: counts, available and expired packs by page, coupons sent
 * to a patient, and sending a pack. It does not extend AbsModel and names AbsModel.OnLoadListener
 * directly.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;

import java.util.List;
import java.util.Map;

public interface ICouponModel {
    /**
     * The count comes back as a map of String keys to maps of String keys and Integer values.
     */
    void getCouponCount(int uid, AbsModel.OnLoadListener<Map<String, Map<String, Integer>>> onLoadListener, Object tag);

    void getAvlCouponPacks(int uid, int pageNo, int pageSize, AbsModel.OnLoadListener<List<GiftCoupon>> onLoadListener, Object tag);

    void getExpiredCouponPacks(int uid, int pageNo, int pageSize, AbsModel.OnLoadListener<List<GiftCoupon>> onLoadListener, Object tag);

    /**
     * Takes both pid2 and pageSize as separate ints; passing them in swapped order still compiles.
     */
    void getSentCoupons(int uid, int patientUid, int pid2, int pageNo, int pageSize, AbsModel.OnLoadListener<List<GiftCoupon>> onLoadListener, Object tag);

    /**
     * All patients are passed as one String, and the raw listener returns no typed result.
     */
    void sendCoupon(int uid, int packId, String patients, AbsModel.OnLoadListener onLoadListener, Object tag);
}
