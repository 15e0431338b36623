/*
 * Drives a product detail screen. DetailsModel supplies the paged detail data, and ShopModel
 * handles the cart count, adding items and a check before going to pay. Every method issues one
 * request and forwards its result to a matching IDetailsActivityView callback through the
 * inherited mView and tag, so mView must be set beforehand. Only getDetailsDatas shows a loading
 * indicator.
 */
package com.alberio.yaoxia.mvp.details.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.DetailsEntity;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.mvp.details.model.DetailsModel;
import com.alberio.yaoxia.mvp.details.model.IDetailsModel;
import com.alberio.yaoxia.mvp.details.view.IDetailsActivityView;
import com.alberio.yaoxia.mvp.doctor.model.IShopModel;
import com.alberio.yaoxia.mvp.doctor.model.ShopModel;

public class DetailsPresenter extends BasePresenter<IDetailsActivityView> {
    IDetailsModel detailsModel = new DetailsModel();
    IShopModel model = new ShopModel();

    /**
     * A failed count lookup goes to getShopCountFaiure with the model's message, and the view is
     * left to handle it.
     */
    public void getShopCount(int uid) {

        model.shopCount(uid, new AbsModel.OnLoadListener<ShopPrice>() {
            @Override
            public void onSuccess(ShopPrice price) {
                mView.getShopCount(price);
            }

            @Override
            public void onFailure(String msg) {
                mView.getShopCountFaiure(msg);
            }
        }, tag);
    }

    public void addShop(int uid, String shopstr) {
        model.addShop(uid, shopstr, new AbsModel.OnLoadListener<ShopPrice>() {

            @Override
            public void onSuccess(ShopPrice baseEntity) {
                mView.addShopSuccess(baseEntity);
            }

            @Override
            public void onFailure(String msg) {
                mView.addShopFailure(msg);
            }
        }, tag);

    }

    /**
     * pageindex is forwarded as it is, and the model sends it as a string alongside pid and uid.
     */
    public void getDetailsDatas(int pid, int uid, int pageindex) {
        mView.showLoading();
        detailsModel.getDetailsData(pid, uid, pageindex, new AbsModel.OnLoadListener<DetailsEntity>() {

            @Override
            public void onSuccess(DetailsEntity detailsEntity) {
                // hideLoading runs before the result is shown on both paths, balancing the
                // showLoading call above.
                mView.hideLoading();
                mView.showDetaisView(detailsEntity);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
            mView.showDetailsFailure(msg);
            }
        }, tag);
    }

    public void showIsCanGotoCommit(int uid, String CartStr, int Cal) {
        // Besides plain success and failure, onFailure77 passes a ptid with its message to
        // is77Error, which is kept apart from isCanGotoPayFailure.
        model.isCanSubmit(uid, CartStr, Cal, new AbsModel.OnLoadListener2() {
            @Override
            public void onSuccess(Object data) {
                mView.isCanGotoPaySuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.isCanGotoPayFailure(msg);
            }

            @Override
            public void onFailure77(int ptid, String msg) {
                mView.is77Error(ptid, msg);
            }
        }, tag);
    }
}
