/*
 * Drives the order-filling screen: it updates cart quantities, loads the default delivery address,
 * prices and creates the order, fetches payment parameters and queries payment state. Most calls
 * go through the shopping or order model with an anonymous OnLoadListener and tag. The default
 * address is fetched directly with RxHttp. Only some methods show the loading indicator before the
 * request. Every callback hides it except createOrder's success and calPrice's onFailure.
 */
package com.alberio.yaoxia.mvp.shopping.presenter;

import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.NewCosignEntity;
import com.alberio.yaoxia.mvp.shopping.entity.CalPriceBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderParam;
import com.alberio.yaoxia.mvp.shopping.entity.PayBean;
import com.alberio.yaoxia.mvp.shopping.model.ISOrderModel;
import com.alberio.yaoxia.mvp.shopping.model.IShoppingModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.SOrderModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.ShoppingModel;
import com.alberio.yaoxia.mvp.shopping.view.IFillOrderView;
import com.alberio.yaoxia.mvp.shouhuo.model.IShouhuo_xuandizhiModel;
import com.alberio.yaoxia.mvp.shouhuo.model.Shouhuo_xuandizhiModel;
import com.alberio.yaoxia.net.ApiV2Constant;
import com.alberio.yaoxia.net.exception.MyNetException;

import rxhttp.wrapper.param.RxHttp;

public class FillOrderPresenter extends BasePresenter<IFillOrderView> {

    private IShoppingModel model = new ShoppingModel();
    private ISOrderModel orderModel = new SOrderModel();
    private IShouhuo_xuandizhiModel iShouhuo_xuandizhiModel = new Shouhuo_xuandizhiModel();

    /**
     * Sends the new quantity for cart entry id without showing the loading indicator, yet both
     * callbacks still call hideLoading.
     */
    public void patchCart(long id, int quantity) {
        model.patchCart(id, quantity, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.patchCartSuccess("更新成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.patchCartFail(msg);
            }
        }, tag);
    }

    public void createOrder(OrderParam orderParam) {
        mView.showLoading();
        orderModel.createOrder(orderParam, new AbsModel.OnLoadListener<Long>() {
            @Override
            public void onSuccess(Long orderId) {
                // Success hands the new order id to the view without hiding the indicator; only
                // the failure path hides it here.
                mView.orderSuccess(orderId);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.orderFail(msg);
            }
        }, tag);
    }

    public void calPrice(OrderParam orderParam) {
        // No loading indicator is shown before pricing, and the message-only onFailure leaves the
        // indicator state unchanged.
        orderModel.calPrice(orderParam, new AbsModel.OnLoadListener<CalPriceBean>() {
            @Override
            public void onSuccess(CalPriceBean calPriceBean) {
                mView.hideLoading();
                mView.getCalPriceSuccess(calPriceBean);
            }

            @Override
            public void onFailure(String msg) {
                mView.getCalPriceFail(msg);
            }

            // This override inspects the raw Throwable and decides whether the view shows its
            // price tip.
            @Override
            public void onFail(Throwable e) {
                mView.hideLoading();
                // For example, a MyNetException with code "4400" gives showCalPriceTip(true). A
                // code of "500", a null code, or any other exception type gives false, because the
                // constant-first equals returns false for null.
                if ((e instanceof MyNetException) && (("3000".equals(((MyNetException) e).getErrCode())) || "4400".equals(((MyNetException) e).getErrCode()))) {
                    mView.showCalPriceTip(true);
                } else {
                    mView.showCalPriceTip(false);
                }
            }
        }, tag);
    }

    /**
     * Requests payment parameters for order id and the given paytype string without showing the
     * indicator first; the PayBean reaches the view as received.
     */
    public void payOrder(long id, String paytype) {
        orderModel.payOrder(id, paytype, new AbsModel.OnLoadListener<PayBean>() {
            @Override
            public void onSuccess(PayBean payBean) {
                mView.hideLoading();
                mView.getPayParamsSuccess(payBean);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getPayParamsFail(msg);
            }
        }, tag);
    }

    public void getPayState(long id) {
        mView.showLoading();
        // The order state string from the model is forwarded without interpretation.
        orderModel.getPayState(id, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String orderState) {
                mView.hideLoading();
                mView.getOrderStateSuccess(orderState);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getOrderStateFail(msg);
            }
        }, tag);
    }

    public void getDefaultConsignee(int uid) {//只获取一条
        mView.showLoading();

        // Requests page 1 with page size 1, patientUid 0 and an empty key, so at most the first
        // address in the list is examined. RxLife.toMain(this) ties the subscription to this
        // presenter and delivers results on the main thread.
        RxHttp.get(ApiV2Constant.ADDRESS_GET_DELIVERY_ADDRESS_LIST)
                .add("uid", uid)
                .add("patientUid", 0)
                .add("PageSize", 1)
                .add("PageNumber", 1)
                .add("key", "")
                .toObservableResponseList(NewCosignEntity.class)
                .to(RxLife.toMain(this))
                .subscribe(it -> {
                    mView.hideLoading();
                    // A null or empty list fails with "暂无默认地址". A first entry with is_default 0
                    // fails with the same text. Only is_default equal to 1 counts as success.
                    if (it == null || it.size() <= 0) {
                        mView.getDefaultConsigneeFail("暂无默认地址");
                    } else if (it.get(0).getIs_default() == 1) {
                        mView.getDefaultConsigneeSuccess(it.get(0));
                    } else {
                        mView.getDefaultConsigneeFail("暂无默认地址");
                    }
                }, e -> {
                    mView.hideLoading();
                    // Network or parsing errors are turned into a display message by
                    // ErrorExtKt.getMsg before reaching the view.
                    mView.getDefaultConsigneeFail(ErrorExtKt.getMsg(e));
                });
    }
}
