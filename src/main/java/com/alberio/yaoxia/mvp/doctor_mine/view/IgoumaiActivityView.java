/*
 * Extends BaseView with callbacks for order actions; five of them (receive, cancel, refund, delete
 * and section refund) report success with an OrderReturnEntity.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.OrderListEntity;
import com.alberio.yaoxia.entity.OrderReturnEntity;
import com.alberio.yaoxia.entity.PreOrderCountEntity;
import com.alberio.yaoxia.entity.ShopPrice;

import java.util.ArrayList;

public interface IgoumaiActivityView extends BaseView {
    void ReceiveOrder(OrderReturnEntity orderReturnEntities);
    void noCancelOrder(String message);
    void CancelOrder(OrderReturnEntity orderReturnEntities);

    /**
     * Takes an ArrayList rather than a List, so callers must pass that concrete type.
     */
    void showOderList(ArrayList<OrderListEntity> orderListEntities);
    void showOrderListFailure(String message);
    void Failure(String message);

    void refundOrder(OrderReturnEntity data);
    void refundOrderFail(String e);


    public void deleteOrderSuccess(OrderReturnEntity orderReturnEntity);
    public void deleteOrderFailure(String message);

    public void sectionRefundSuccess(OrderReturnEntity data);
    public void sectionRefundFailure(String message);

    /**
     * A successful add returns a ShopPrice instead of an OrderReturnEntity.
     */
    public void addShopSuccess(ShopPrice data);
    public void addShopFailure(String message);

    /**
     * Counts come as a PreOrderCountEntity, and getAllCountMsg is the matching callback that takes
     * a String.
     */
    public void getAllCount(PreOrderCountEntity data);
    public void getAllCountMsg(String msg);
}
