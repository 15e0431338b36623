/*
 * Declares model calls for purchase orders: a count, a paged list filtered by order state, and
 * refund, receive, cancel and cancel-or-delete actions that each yield an OrderReturnEntity.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.OrderListEntity;
import com.alberio.yaoxia.entity.OrderReturnEntity;
import com.alberio.yaoxia.entity.PreOrderCountEntity;

import java.util.ArrayList;

public interface IGoumaiModel extends AbsModel {

    void getCount(int uid, final OnLoadListener<PreOrderCountEntity> listener, Object tag);

    void orderList(int pageindex, int pageSize, int uid, int OrderState, final OnLoadListener<ArrayList<OrderListEntity>> listener, Object tag);

    void RefundOrder(int orderId, int uid, final OnLoadListener<OrderReturnEntity> listener, Object tag);

    /**
     * ip is a String placed between the order id and the user id.
     */
    void ReceiveOrder(int orderId, String ip, int Uid, final OnLoadListener<OrderReturnEntity> listener, Object tag);

    /**
     * CancelOrder and cancelordeleteOrder both take three ints. orderId comes first in one and uid
     * first in the other, so keep each order.
     */
    void CancelOrder(int orderId, int Uid, int delete, final OnLoadListener<OrderReturnEntity> listener, Object tag);

    void cancelordeleteOrder(int uid, int oid, int isdelete, final OnLoadListener<OrderReturnEntity> listener, Object tag);
}
