/*
 * Drives an order-details screen: each public method sends one request through an SOrderModel and
 * routes the outcome back to the ISOrderDetailsView held in mView. Every callback hides the
 * loading indicator before it reports, so the view gets hideLoading and then exactly one success
 * or failure call. The four order changes (finish, cancel, address patch, refund cancel) all
 * report errors through updateOrderFail, while the waybill and details lookups have their own
 * failure methods. Only patchOrder and getOrderDetails call showLoading themselves, and every
 * request passes the presenter itself as the model's last argument.
 */
package com.alberio.yaoxia.mvp.shopping.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.shopping.entity.OrderDetailsBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderWayBillBean;
import com.alberio.yaoxia.mvp.shopping.model.ISOrderModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.SOrderModel;
import com.alberio.yaoxia.mvp.shopping.view.ISOrderDetailsView;

public class SOrderDetailsPresenter extends BasePresenter<ISOrderDetailsView> {
    /**
     * One model instance is created with the presenter and used by every request below.
     */
    private ISOrderModel model = new SOrderModel();

    /**
     * The model's success object is ignored, and the view gets a fixed message string instead.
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
     * All six receiver fields go to the model in the order given. Nothing is checked or trimmed
     * here, so null or empty values pass straight through.
     */
    public void patchOrder(long id, String receiverMobile, String receiverName, String receiverAddress, String receiverProvince, String receiverCity, String receiverDistrict) {
        mView.showLoading();
        model.patchOrder(id, receiverMobile, receiverName, receiverAddress,receiverProvince, receiverCity, receiverDistrict,new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object obj) {
                mView.hideLoading();
                mView.patchOrderSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateOrderFail(msg);
            }
        },this);
    }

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

    /**
     * isShow only decides whether showLoading is called. hideLoading runs on both outcomes either
     * way, so a silent refresh (isShow false) still makes a hide call.
     */
    public void getOrderDetails(long id, boolean isShow) {
        if (isShow) {
            mView.showLoading();
        }
        model.getOrderDetails(id, new AbsModel.OnLoadListener<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean details) {
                mView.hideLoading();
                mView.getOrderDetailsSuccess(details);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getOrderDetailsFail(msg);
            }
        },this);
    }
}
