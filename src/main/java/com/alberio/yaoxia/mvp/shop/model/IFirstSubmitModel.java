/*
 * Contract for submitting an order from checkout fields; the created order arrives as a
 * DingdanEntity through the listener, with the tag passed to the request.
 */
package com.alberio.yaoxia.mvp.shop.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.DingdanEntity;

public interface IFirstSubmitModel {

    //提交订单
    void SubmitOrder(int SaId, String ShipName, int PayMode, int PayCreditCount, String BuyerRemark, String IP, String CartStr, int Uid, int Cal, int CouponId, int credit, float wallet, String coupIds, final AbsModel.OnLoadListener<DingdanEntity> onLoadListener, Object tag);

}
