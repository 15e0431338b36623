/*
 * Handles payment for one order. payOrder asks SOrderModel for payment parameters for a platform,
 * and getPayState reads the order's payment state back as a string. Both hide loading before
 * reporting to ISelectPayView, but only getPayState shows it. Both requests pass the inherited tag
 * field, not the presenter itself, as the model's last argument.
 */
package com.alberio.yaoxia.mvp.shopping.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.shopping.entity.PayBean;
import com.alberio.yaoxia.mvp.shopping.model.ISOrderModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.SOrderModel;
import com.alberio.yaoxia.mvp.shopping.view.ISelectPayView;

public class SelectPayPresenter extends BasePresenter<ISelectPayView> {
    private ISOrderModel orderModel = new SOrderModel();

    /**
     * platform is passed through as given, and the returned PayBean reaches the view unchanged.
     */
    public void payOrder(long id, String platform) {
        orderModel.payOrder(id, platform, new AbsModel.OnLoadListener<PayBean>() {
            @Override
            public void onSuccess(PayBean params) {
                mView.hideLoading();
                mView.getPayParamsSuccess(params);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getPayParamsFail(msg);
            }
        },tag);
    }

    /**
     * The state string is handed to the view as is, and nothing here interprets it.
     */
    public void getPayState(long id) {
        mView.showLoading();
        orderModel.getPayState(id, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String state) {
                mView.hideLoading();
                mView.getOrderStateSuccess(state);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getOrderStateFail(msg);
            }
        },tag);
    }
}
