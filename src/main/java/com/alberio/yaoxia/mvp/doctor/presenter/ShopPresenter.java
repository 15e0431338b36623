/*
 * Drives the doctor's shop and cart screen: each method forwards its arguments to an IShopModel
 * and routes the typed result or error text to a matching IShopFragmentView callback. The list,
 * delete, sum and quantity calls call showLoading before the request and hideLoading first in both
 * callbacks, so the indicator is cleared however the request ends. The recommendation and submit
 * checks never touch the indicator.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ShopList;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.entity.SortMedicineEntity;
import com.alberio.yaoxia.mvp.doctor.model.IShopModel;
import com.alberio.yaoxia.mvp.doctor.model.ShopModel;
import com.alberio.yaoxia.mvp.doctor.view.IShopFragmentView;

import java.util.List;

public class ShopPresenter extends BasePresenter<IShopFragmentView> {

    IShopModel model=new ShopModel();

    /**
     * Pages recommendations with lastid and ps; failures go to showRecommandFailure, not to the
     * cart callbacks.
     */
    public void showAllRecommandList(int uid,int lastid,int ps){
        model.getAllRecommondList(uid, lastid, ps, new AbsModel.OnLoadListener<List<SortMedicineEntity>>() {
            @Override
            public void onSuccess(List<SortMedicineEntity> medicineEntities) {
                mView.showAllRecommandList(medicineEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showRecommandFailure(msg);

            }
        },tag);

    }
    /**
     * Uses OnLoadListener2, which adds onFailure77 carrying a courierId. That case goes to
     * is77Error, separate from the plain failure path, and success passes no data to the view.
     */
    public void showIsCanGotoCommit(int uid,String ids,int isdaishou){
        model.isCanSubmit(uid, ids, isdaishou, new AbsModel.OnLoadListener2() {
            @Override
            public void onFailure77(int courierId,String msg) {
                mView.is77Error(courierId, msg);
            }

            @Override
            public void onSuccess(Object o) {
                mView.isCanGotoPaySuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.isCanGotoPayFailure(msg);
            }
        },tag);

    }
    /**
     * Loads the cart for uid as a single ShopList object rather than a list of items.
     */
    public void getListShop(int uid){
        mView.showLoading();
            model.getShopList(uid, new AbsModel.OnLoadListener<ShopList>() {
                @Override
                public void onSuccess(ShopList shopList) {
                    mView.hideLoading();
                    mView.getListSuccess(shopList);
                }

                @Override
                public void onFailure(String msg) {
                    mView.hideLoading();
                    mView.getListFailure(msg);
                }
            },tag);

    }
    /**
     * state and showid go to the model as given, and success hands back a ShopPrice rather than a
     * list.
     */
    public void deleteShop(int uid,int state,String showid){
        mView.showLoading();
        model.deleteShop(uid, state, showid, new AbsModel.OnLoadListener<ShopPrice>() {


            @Override
            public void onSuccess(ShopPrice shopPrice) {
                mView.hideLoading();
                mView.deleteShopSuccess(shopPrice);

            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.delteShopFailure(msg);
            }
        },tag);

    }

    /**
     * showIds is passed unchanged as a single string, and the model returns the price as a
     * ShopPrice.
     */
    public void caculateSum(int uid,String showIds){
        mView.showLoading();
        model.caculateSum(uid, showIds, new AbsModel.OnLoadListener<ShopPrice>() {
            @Override
            public void onSuccess(ShopPrice shopPrice) {
                mView.hideLoading();
                mView.caculatesumSuccess(shopPrice);

            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.caculatesumFailure(msg);
            }
        },tag);
    }

    /**
     * Takes the same inputs as caculateSum but calls upshopnum and reports through the upshopnum
     * view callbacks.
     */
    public void upShopNum(int uid,String showIds){
        mView.showLoading();
        model.upshopnum(uid, showIds, new AbsModel.OnLoadListener<ShopPrice>() {
            @Override
            public void onSuccess(ShopPrice shopPrice) {
                mView.hideLoading();
                mView.upshopnumSuccess(shopPrice);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.upshopnumFailure(msg);
            }
        },tag);
    }
}
