/*
 * Declares the order operations: listing, details, waybill, price calculation, paying and pay
 * state, creation, finishing, comments, refunds, cancellation and address changes. Every method
 * passes its result to the AbsModel.OnLoadListener it is given rather than returning it, and takes
 * an Object tag. createOrder yields a Long id, the kind of id that payOrder, getPayState and the
 * other per-order methods take.
 */
package com.alberio.yaoxia.mvp.shopping.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.mvp.shopping.entity.CalPriceBean;
import com.alberio.yaoxia.mvp.shopping.entity.Order2Evaluate;
import com.alberio.yaoxia.mvp.shopping.entity.OrderDetailsBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderParam;
import com.alberio.yaoxia.mvp.shopping.entity.OrderWayBillBean;
import com.alberio.yaoxia.mvp.shopping.entity.PayBean;

import java.util.List;

public interface ISOrderModel {
    /**
     * The listener is a raw type here, so callers get no compile-time check on the type of the
     * result.
     */
    void getOrders(int orderState, String keyword, int page, int pageSize, AbsModel.OnLoadListener onLoadListener, Object tag);

    void getOrderDetails(long orderId, AbsModel.OnLoadListener<OrderDetailsBean> onLoadListener, Object tag);

    void getOrderWayBill(long orderId, AbsModel.OnLoadListener<OrderWayBillBean> onLoadListener, Object tag);

    /**
     * calPrice takes the same OrderParam as createOrder, so a price can be quoted for exactly the
     * parameters that are then submitted.
     */
    void calPrice(OrderParam orderParam, AbsModel.OnLoadListener<CalPriceBean> onLoadListener, Object tag);

    void payOrder(long orderId,String payType, AbsModel.OnLoadListener<PayBean> onLoadListener, Object tag);

    void getPayState(long orderId, AbsModel.OnLoadListener<String> onLoadListener, Object tag);

    void createOrder(OrderParam orderParam, AbsModel.OnLoadListener<Long> onLoadListener, Object tag);

    void finishOrder(long orderId, AbsModel.OnLoadListener onLoadListener, Object tag);

    void orderComment(long orderId, List<Order2Evaluate> goodsitem, AbsModel.OnLoadListener onLoadListener, Object tag);

    /**
     * The refund amount is passed as a String rather than a BigDecimal, so any parsing or
     * validation happens in the implementation.
     */
    void refundOrder(long id, String reason, String price, String otherContent, String otherImage, AbsModel.OnLoadListener onLoadListener, Object tag);

    void cancelOrder(long orderId, AbsModel.OnLoadListener onLoadListener, Object tag);

    void patchOrder(long id, String mobile, String consignee, String address, String province, String city, String district, AbsModel.OnLoadListener onLoadListener, Object tag);

    void cancelRefundOrder(long orderId, AbsModel.OnLoadListener onLoadListener, Object tag);

}
