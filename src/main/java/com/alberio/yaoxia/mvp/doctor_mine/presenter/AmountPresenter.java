/*
 * Drives a payment screen through two models. AmountModel submits a payment number, and
 * DianziDetailModel creates a payment order for a prescription and queries an order's state. Each
 * method forwards its arguments with the inherited tag and sends the result to a matching success
 * or failure method on the IAmountPay view. None of them shows a loading indicator. The presenter
 * keeps no state between calls, so the caller must supply any order identifier it wants checked.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.StatusEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IAmountModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.AmountModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IAmountPay;

public class AmountPresenter extends BasePresenter<IAmountPay>{

    IAmountModel model=new AmountModel();
    IDianziDetailModel dianziModel;

    public AmountPresenter() {
        this.dianziModel = new DianziDetailModel();
    }
    public void submitOrder(String payNumber) {
        // The listener is raw, so the result arrives as a plain Object and is ignored. On failure
        // the message is dropped as well, so the view's failure() gets no text.
        model.submitOrder(payNumber, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object result) {
                mView.success();
            }

            @Override
            public void onFailure(String msg) {
                mView.failure();
            }
        },tag);
    }



    /**
     *
     * @param ptid  处方id
     * @param orderType 订单类型
     * @param tradeType 交易类型
     */
    public void findPrescriptionParam(String ptid, int orderType, int tradeType) {
        // The fixed 1 is sent on every call next to the caller's three values; callers cannot
        // change it. A WxPayParamEntity result goes to showParamSuccess unchanged.
        dianziModel.createSubmitOrder(ptid, orderType, tradeType,1, new AbsModel.OnLoadListener<WxPayParamEntity>() {
            @Override
            public void onSuccess(WxPayParamEntity result) {
                mView.showParamSuccess(result);
            }

            @Override
            public void onFailure(String msg) {
                mView.showParamFailure(msg);
            }
        }, tag);
    }

    public void getPrescriptionStatue(String orderTro) {
        // The same fixed 1 accompanies the order identifier. The StatusEntity goes to
        // FindStatueFunction, and the message goes to FindStatueFailure.
        dianziModel.findOrderState(orderTro,1,new AbsModel.OnLoadListener<StatusEntity>() {
            @Override
            public void onSuccess(StatusEntity result) {
                mView.FindStatueFunction(result);
            }

            @Override
            public void onFailure(String msg) {
                mView.FindStatueFailure(msg);
            }
        },tag);
    }
}
