/*
 * Asks the shop model for a user's shop count and price data. The ShopPrice result or the failure
 * text goes to the doctor view. All three models are created once, when the presenter is
 * constructed, and are reused for every call.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.mvp.doctor.model.ArticleModel;
import com.alberio.yaoxia.mvp.doctor.model.HomeModel;
import com.alberio.yaoxia.mvp.doctor.model.IArticleModel;
import com.alberio.yaoxia.mvp.doctor.model.IHomeModel;
import com.alberio.yaoxia.mvp.doctor.model.IShopModel;
import com.alberio.yaoxia.mvp.doctor.model.ShopModel;
import com.alberio.yaoxia.mvp.doctor.view.IDoctorView;

public class DoctorPresenter extends BasePresenter<IDoctorView> {
    IArticleModel model1=new ArticleModel();
    IShopModel model=new ShopModel();
    IHomeModel homeModel = new HomeModel();

    public void getShopCount(int uid){
        // The view receives the ShopPrice exactly as the model delivers it, with no null check,
        // and the request carries the tag inherited from BasePresenter.
        model.shopCount(uid, new AbsModel.OnLoadListener<ShopPrice>() {
            @Override
            public void onSuccess(ShopPrice price) {
                mView.getShopCount(price);
            }

            @Override
            public void onFailure(String msg) {
                mView.getShopCountFaiure(msg);
            }
        },tag);
    }
}
