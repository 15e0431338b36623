/*
 * Callbacks for an order list: the list, waybill lookup and order updates. Cancel, finish and
 * refund cancellation have only success callbacks here. updateOrderFail is the one update-failure
 * callback this interface declares.
 */
package com.alberio.yaoxia.mvp.shopping.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.shopping.entity.OrderBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderWayBillBean;

import java.util.List;

public interface IOrderListView extends BaseView {

    void getOrderListSuccess(List<OrderBean> orderBean);

    void getOrderListFail(String msg);

    void updateOrderFail(String msg);

    void cancelOrderSuccess(String msg);

    void finishOrderSuccess(String msg);

    void cancelRefundOrderSuccess(String msg);

    void getOrderWayBillSuccess(OrderWayBillBean orderWayBillBean);

    void getOrderWayBillFail(String msg);

}
