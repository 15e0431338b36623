/*
 * Backs an order-list screen through one SOrderModel: it fetches pages of orders, runs finish,
 * cancel and refund-cancel actions on single orders, and looks up waybills. Each callback calls
 * hideLoading first and then one IOrderListView method. Finish, cancel and refund-cancel failures
 * all go through updateOrderFail. Only getOrders can call showLoading, and only when its flag is
 * set. The order actions match those of the details presenter but report to the list view.
 */
package com.alberio.yaoxia.mvp.shopping.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.shopping.entity.OrderBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderWayBillBean;
import com.alberio.yaoxia.mvp.shopping.model.ISOrderModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.SOrderModel;
import com.alberio.yaoxia.mvp.shopping.view.IOrderListView;

import java.util.List;

public class SOrderPresenter extends BasePresenter<IOrderListView> {
    /**
     * Created once with the presenter and shared by every request below.
     */
    private ISOrderModel model = new SOrderModel();

    public SOrderPresenter() {
    }

    /**
     * showLoading only decides whether loading is shown, yet both outcomes call hideLoading. The
     * list is passed on as received, so an empty page reaches getOrderListSuccess unchanged.
     */
    public void getOrders(int filter, String queryKeyword, int pageNumber, int pageSize, boolean showLoading) {
        if (showLoading) {
            mView.showLoading();
        }
        // filter, queryKeyword, pageNumber and pageSize reach the model unchanged, and no range
        // check is done here.
        model.getOrders(filter, queryKeyword, pageNumber, pageSize, new AbsModel.OnLoadListener<List<OrderBean>>() {
            @Override
            public void onSuccess(List<OrderBean> orders) {
                mView.hideLoading();
                mView.getOrderListSuccess(orders);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getOrderListFail(msg);
            }
        },this);
    }

    /**
     * The model's result object is ignored, and the view receives a fixed message instead.
     */
    public void finishOrder(long id) {
        model.finishOrder(id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object obj) {
                mView.hideLoading();
                mView.finishOrderSuccess("收货成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateOrderFail(msg);
            }
        },this);
    }

    public void cancelOrder(long id) {
        model.cancelOrder(id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object obj) {
                mView.hideLoading();
                mView.cancelOrderSuccess("取消成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateOrderFail(msg);
            }
        },this);
    }

    /**
     * This success message has the same text as cancelOrder's, so only the view method that is
     * called tells the two cases apart.
     */
    public void cancelRefundOrder(long id) {
        model.cancelRefundOrder(id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object obj) {
                mView.hideLoading();
                mView.cancelRefundOrderSuccess("取消成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateOrderFail(msg);
            }
        },this);
    }

    /**
     * Waybill failures go to getOrderWayBillFail rather than updateOrderFail, which keeps lookup
     * errors apart from order-change errors.
     */
    public void getOrderWayBill(long id) {
        model.getOrderWayBill(id, new AbsModel.OnLoadListener<OrderWayBillBean>() {
            @Override
            public void onSuccess(OrderWayBillBean waybill) {
                mView.hideLoading();
                mView.getOrderWayBillSuccess(waybill);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getOrderWayBillFail(msg);
            }
        },this);
    }
}
