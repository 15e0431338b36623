/*
 * Feeds a shared-bonus details screen from two models: ShoppingModel supplies the bonus detail and
 * SOrderModel the waybill for a given id. Both requests report to IShareBonusDetailsView after
 * hiding loading, and each has its own success and failure methods. getBonusDetail shows loading
 * itself and tags its request with the inherited tag. getOrderWayBill shows nothing and passes the
 * presenter itself.
 */
package com.alberio.yaoxia.mvp.shopping.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.shopping.entity.BonusDetailBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderWayBillBean;
import com.alberio.yaoxia.mvp.shopping.model.ISOrderModel;
import com.alberio.yaoxia.mvp.shopping.model.IShoppingModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.SOrderModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.ShoppingModel;
import com.alberio.yaoxia.mvp.shopping.view.IShareBonusDetailsView;

public class ShareBonusDetailsPresenter extends BasePresenter<IShareBonusDetailsView> {
    /**
     * Two models are needed because bonus data and waybills come from different model interfaces.
     */
    private IShoppingModel model = new ShoppingModel();
    private ISOrderModel orderModel = new SOrderModel();

    public void getBonusDetail(long id) {
        mView.showLoading();
        model.getBonusDetail(id, new AbsModel.OnLoadListener<BonusDetailBean>() {
            @Override
            public void onSuccess(BonusDetailBean bean) {
                mView.hideLoading();
                mView.getBonusDetailsSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getBonusDetailsFail(msg);
            }
        },tag);
    }

    /**
     * This method hides loading on both outcomes without showing it first, and the waybill bean is
     * passed on unchanged.
     */
    public void getOrderWayBill(long id) {
        orderModel.getOrderWayBill(id, new AbsModel.OnLoadListener<OrderWayBillBean>() {
            @Override
            public void onSuccess(OrderWayBillBean bill) {
                mView.hideLoading();
                mView.getOrderWayBillSuccess(bill);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getOrderWayBillFail(msg);
            }
        },this);
    }
}
