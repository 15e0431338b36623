package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.OrderListEntity;
import com.alberio.yaoxia.entity.OrderReturnEntity;
import com.alberio.yaoxia.entity.PreOrderCountEntity;

import java.util.ArrayList;

public interface IGoumaiModel extends AbsModel {

    void getCount(int Id, final OnLoadListener<PreOrderCountEntity> listener, Object tag);

    /**
     * Takes a pageSize but no page index.
     */
    void orderList(int doctorId, int type, int status, int pageSize, final OnLoadListener<ArrayList<OrderListEntity>> listener, Object tag);

    void RefundOrder(int orderId, int doctorId, final OnLoadListener<OrderReturnEntity> listener, Object tag);

    void ReceiveOrder(int orderId, String orderNo, int doctorId, final OnLoadListener<OrderReturnEntity> listener, Object tag);

    /**
     * CancelOrder and cancelordeleteOrder share one signature, so the method name alone decides
     * which call is made.
     */
    void CancelOrder(int orderId, int doctorId, int status, final OnLoadListener<OrderReturnEntity> listener, Object tag);

    void cancelordeleteOrder(int orderId, int doctorId, int status, final OnLoadListener<OrderReturnEntity> listener, Object tag);
}
