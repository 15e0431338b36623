/*
 * Loads the shopping home screen and product lists from one ShoppingModel and reports each result
 * to IShoppingView. Banners, categories, tag groups and product pages each have their own success
 * and failure view methods, and each of those callbacks hides loading first. getSetting never
 * touches the loading indicator, while shareToPatients shows and hides it around sending goods to
 * patients. Each method passes either the presenter itself or the inherited tag as the model's
 * last argument.
 */
package com.alberio.yaoxia.mvp.shopping.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.shopping.entity.CategoryBean;
import com.alberio.yaoxia.mvp.shopping.entity.GoodsBean;
import com.alberio.yaoxia.mvp.shopping.entity.RequestShareGoods;
import com.alberio.yaoxia.mvp.shopping.entity.SettingBean;
import com.alberio.yaoxia.mvp.shopping.entity.SpAdBean;
import com.alberio.yaoxia.mvp.shopping.entity.TagGroupBean;
import com.alberio.yaoxia.mvp.shopping.model.IShoppingModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.ShoppingModel;
import com.alberio.yaoxia.mvp.shopping.view.IShoppingView;

import java.util.List;

public class ShoppingPresenter extends BasePresenter<IShoppingView> {
    private IShoppingModel model = new ShoppingModel();

    /**
     * Does not show loading but hides it on both outcomes. If it runs alongside getTagGroups, it
     * can hide that spinner as soon as the banners return.
     */
    public void getBanners() {
        model.getBanners(new AbsModel.OnLoadListener<List<SpAdBean>>() {
            @Override
            public void onSuccess(List<SpAdBean> banners) {
                mView.hideLoading();
                mView.getBannersSuccess(banners);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getBannerFail(msg);
            }
        },this);
    }

    /**
     * Like getBanners, this only hides loading, and the category list goes to the view unchanged.
     */
    public void getProductCates() {
        model.getProductCates(new AbsModel.OnLoadListener<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> categories) {
                mView.hideLoading();
                mView.getProductCategorySuccess(categories);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getProductCategoryFail(msg);
            }
        },this);
    }

    /**
     * getBanners and getProductCates hide this same indicator. If they are started together, it
     * may close before the tag groups arrive.
     */
    public void getTagGroups() {
        mView.showLoading();
        model.getTagGroups(new AbsModel.OnLoadListener<List<TagGroupBean>>() {
            @Override
            public void onSuccess(List<TagGroupBean> tagGroups) {
                mView.hideLoading();
                mView.getTagGroupsSuccess(tagGroups);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getTagGroupsFail(msg);
            }
        },this);
    }

    /**
     * The flag only gates showLoading, and hideLoading runs on every outcome. searchKey,
     * sortType, tags and cateId are forwarded to the model unchanged.
     */
    public void getProducts(String searchKey, int sortType, String tags, long cateId, int pageNumber, int pageSize, boolean showLoading) {
        if (showLoading) {
            mView.showLoading();
        }
        // cateId is a long and tags is a single string. pageNumber and pageSize are not
        // range-checked here.
        model.getProducts(searchKey, sortType, tags, cateId, pageNumber, pageSize, new AbsModel.OnLoadListener<List<GoodsBean>>() {
            @Override
            public void onSuccess(List<GoodsBean> goodses) {
                mView.hideLoading();
                mView.getGoodsListSuccess(goodses);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getGoodsListFail(msg);
            }
        },this);
    }

    /**
     * Setting results skip the loading calls entirely, so this request never opens or closes the
     * indicator.
     */
    public void getSetting() {
        model.getSetting(new AbsModel.OnLoadListener<SettingBean>() {
            @Override
            public void onSuccess(SettingBean setting) {
                mView.getSettingSuccess(setting);
            }

            @Override
            public void onFailure(String msg) {
                mView.getSettingFail(msg);
            }
        },tag);
    }

    /**
     * shareGoods is passed to the model as given. The view gets a fixed message on success and the
     * model's text on failure.
     */
    public void shareToPatients(long id, RequestShareGoods shareGoods) {
        mView.showLoading();
        model.shareToPatients(id, shareGoods, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object obj) {
                mView.hideLoading();
                mView.sendPatientSuccess("发送成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.sendPatientFail(msg);
            }
        },tag);
    }
}
