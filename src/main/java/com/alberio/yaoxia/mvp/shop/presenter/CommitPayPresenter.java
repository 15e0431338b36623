/*
 * Connects the payment screen to its models. Each public method starts one asynchronous request,
 * passes the presenter's tag along with it, and forwards the outcome to a callback on mView. Order
 * creation returns pay parameters, and two separate lookups report order state. The three requests
 * share no state beyond the view and the tag.
 */
package com.alberio.yaoxia.mvp.shop.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.StatusEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IAmountModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.AmountModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;
import com.alberio.yaoxia.mvp.shop.model.CommitPayModel;
import com.alberio.yaoxia.mvp.shop.model.ICommitPayModel;
import com.alberio.yaoxia.mvp.shop.view.ICommitPayActivityView;

public class CommitPayPresenter extends BasePresenter<ICommitPayActivityView> {

    ICommitPayModel commitPayModel = new CommitPayModel();
    IAmountModel model = new AmountModel();
    IDianziDetailModel dianzimodel = new DianziDetailModel();

    /**
     * Creates the order for the given ids, order type and trade type, always with a fixed 1 as the
     * fourth argument. It hands the returned pay parameters, or the error message, to the view.
     */
    public void getOrderParams(String ids, int orderType, int tradeType) {
        dianzimodel.createSubmitOrder(ids, orderType,tradeType, 1, new AbsModel.OnLoadListener<WxPayParamEntity>() {
            @Override
            public void onSuccess(WxPayParamEntity entity) {
                mView.showParameters(entity);
            }
            @Override
            public void onFailure(String msg) {
                mView.showParametersFailure(msg);
            }
        },tag);
    }

    public void findOrderParams(String orderNo) {
        dianzimodel.findOrderState(orderNo,1, new AbsModel.OnLoadListener<StatusEntity>() {
            @Override
            public void onSuccess(StatusEntity entity) {
                mView.showOrderState(entity);
            }

            @Override
            public void onFailure(String msg) {

            }
        },tag);
    }

    /**
     * The arguments are reordered for the model, which takes order id, pay type and then user id.
     * The success payload is discarded, and the view is only told that the lookup finished.
     */
    public void FindOrderState(int uid, int oid, int pay_type) {
        commitPayModel.SearchOrderState(oid, pay_type, uid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.GetOrderState();
            }
            @Override
            public void onFailure(String msg) {
                mView.GetOrderStateFailure(msg);
            }
        },tag);
    }
}
