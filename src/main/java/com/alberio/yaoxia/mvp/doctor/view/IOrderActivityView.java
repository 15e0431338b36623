/*
 * Receives an order's detail, a refund result and a section-refund outcome; getAllOrderFailure has
 * no success counterpart here.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.OrderDetailEntity;
import com.alberio.yaoxia.entity.OrderReturnEntity;

public interface IOrderActivityView {
    void getAllOrderFailure(String msg);
    void getOrderDetailByOid(OrderDetailEntity data);
    void refundFailure(String msg);
    void refundSuccess(OrderReturnEntity data);
    void sectionRefund();
    void sectionRefundFailure(String msg);
}
