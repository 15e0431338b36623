/*
 * Serves a share-earnings screen with two independent ShoppingModel requests: the accumulated
 * bonus total and pages of the bonus list. The total's callbacks never touch the loading
 * indicator, so that request cannot hide the list's spinner. List results go through
 * getEarningsListSuccess or getEarningsListFail, and both requests pass the inherited tag.
 */
package com.alberio.yaoxia.mvp.shopping.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.shopping.entity.BonusBean;
import com.alberio.yaoxia.mvp.shopping.model.IShoppingModel;
import com.alberio.yaoxia.mvp.shopping.model.impl.ShoppingModel;
import com.alberio.yaoxia.mvp.shopping.view.IShareEarningsView;

import java.math.BigDecimal;
import java.util.List;

public class ShareEarningsPresenter extends BasePresenter<IShareEarningsView> {
    private IShoppingModel model = new ShoppingModel();

    /**
     * The total arrives as a BigDecimal and is forwarded without rounding or scaling.
     */
    public void accumulativeBonus() {
        model.accumulativeBonus(new AbsModel.OnLoadListener<BigDecimal>() {
            @Override
            public void onSuccess(BigDecimal bonus) {
                mView.getEarningsSuccess(bonus);
            }

            @Override
            public void onFailure(String msg) {
                mView.getEarningsFail(msg);
            }
        },tag);
    }

    /**
     * Requests a page of the bonus list through getBonusList. The flag only gates showLoading,
     * while hideLoading runs on every outcome.
     */
    public void getBanners(int pageNumber, int pageSize, boolean showLoading) {
        if (showLoading) {
            mView.showLoading();
        }
        // pageNumber and pageSize are passed unchanged, and an empty page reaches the view as
        // received.
        model.getBonusList(pageNumber, pageSize, new AbsModel.OnLoadListener<List<BonusBean>>() {
            @Override
            public void onSuccess(List<BonusBean> banners) {
                mView.hideLoading();
                mView.getEarningsListSuccess(banners);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getEarningsListFail(msg);
            }
        },tag);
    }

}
