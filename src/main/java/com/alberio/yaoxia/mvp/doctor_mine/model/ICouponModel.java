package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;

import java.util.List;
import java.util.Map;

/**
 * Does not extend AbsModel, so listeners are qualified with AbsModel.
 */
public interface ICouponModel {
    /**
     * Counts arrive as a map of maps keyed by String at both levels, ending in Integer.
     */
    void getCouponCount(int ownerId, AbsModel.OnLoadListener<Map<String, Map<String, Integer>>> onLoadListener, Object tag);

    void getAvlCouponPacks(int ownerId, int type, int pageNo, AbsModel.OnLoadListener<List<GiftCoupon>> onLoadListener, Object tag);

    void getExpiredCouponPacks(int ownerId, int type, int pageNo, AbsModel.OnLoadListener<List<GiftCoupon>> onLoadListener, Object tag);

    /**
     * Takes both pageNo and page as separate ints; passing them in swapped order still compiles.
     */
    void getSentCoupons(int packId, int type, int pageNo, int ownerId, int page, AbsModel.OnLoadListener<List<GiftCoupon>> onLoadListener, Object tag);

    void sendCoupon(int couponId, int couponType, String phone, AbsModel.OnLoadListener onLoadListener, Object tag);
}
