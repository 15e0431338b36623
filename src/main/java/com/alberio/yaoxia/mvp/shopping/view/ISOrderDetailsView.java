/*
 * Callbacks for a single order's details. They mirror IOrderListView's update and waybill
 * callbacks, load one details bean instead of a list, and add patchOrderSuccess.
 */
package com.alberio.yaoxia.mvp.shopping.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.shopping.entity.OrderDetailsBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderWayBillBean;

public interface ISOrderDetailsView extends BaseView {

    void getOrderDetailsSuccess(OrderDetailsBean detailsBean);

    void getOrderDetailsFail(String msg);

    void updateOrderFail(String msg);

    void cancelOrderSuccess(String msg);

    void finishOrderSuccess(String msg);

    void cancelRefundOrderSuccess(String msg);

    void patchOrderSuccess(String msg);

    void getOrderWayBillSuccess(OrderWayBillBean orderWayBillBean);

    void getOrderWayBillFail(String msg);

}
