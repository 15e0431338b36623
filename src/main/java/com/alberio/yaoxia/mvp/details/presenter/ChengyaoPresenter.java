/*
 * Drives a goods detail screen using two models: ChengyaoModel fetches the detail, and ShopModel
 * handles the cart count, adding items and a check before payment. Each public method starts one
 * request and routes its outcome to a matching IChengyaoView callback through the inherited mView
 * and tag, so mView must be set before any call. Only getDetails shows a loading indicator, and it
 * hides it again on both outcomes.
 */
package com.alberio.yaoxia.mvp.details.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.GoodsDetailEntity;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.mvp.details.model.ChengyaoModel;
import com.alberio.yaoxia.mvp.details.model.IChengyaoModel;
import com.alberio.yaoxia.mvp.details.view.IChengyaoView;
import com.alberio.yaoxia.mvp.doctor.model.IShopModel;
import com.alberio.yaoxia.mvp.doctor.model.ShopModel;

public class ChengyaoPresenter extends BasePresenter<IChengyaoView> {
    IChengyaoModel model = new ChengyaoModel();
    IShopModel model1 = new ShopModel();
    public void getShopCount(int uid){

        model1.shopCount(uid, new AbsModel.OnLoadListener<ShopPrice>() {
            @Override
            public void onSuccess(ShopPrice price) {
                mView.getShopCount(price);
            }
            @Override
            public void onFailure(String msg) {
                mView.getShopCountFailure(msg);
            }
        }, tag);
    }
    /**
     * shopstr is passed unchanged to ShopModel, and on success the view receives the ShopPrice the
     * model returns.
     */
    public void addShop(int uid,String shopstr){
        model1.addShop(uid, shopstr, new AbsModel.OnLoadListener<ShopPrice>() {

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
    public void getDetails(int mid){
        // Loading is shown before the request and hidden in whichever callback runs, before the
        // detail or the error is displayed.
        mView.showLoading();
        model.showDetails(mid, new AbsModel.OnLoadListener<GoodsDetailEntity>() {
            @Override
            public void onSuccess(GoodsDetailEntity goodsDetailEntity) {
                mView.hideLoading();
                mView.showChengYaoDetails(goodsDetailEntity);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
            mView.shownodate(msg);
            }
        }, tag);
    }
    public void showIsCanGotoCommit(int uid,String CartStr,int Cal) {
        // OnLoadListener2 adds a third outcome, onFailure77, which carries a ptid along with the
        // message and goes to is77Error instead of the generic failure.
        model1.isCanSubmit(uid, CartStr, Cal,new AbsModel.OnLoadListener2() {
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
