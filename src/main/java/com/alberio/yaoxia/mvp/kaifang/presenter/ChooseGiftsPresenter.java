/*
 * Loads the gift goods for one provider and hands them to the view. Loading is shown before the
 * request and hidden in both callbacks, before the list or the error message is passed on.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.kaifang.entity.GiftGoods;
import com.alberio.yaoxia.mvp.kaifang.model.DianziModel;
import com.alberio.yaoxia.mvp.kaifang.model.IDianziModel;
import com.alberio.yaoxia.mvp.kaifang.view.IChooseGiftsView;

import java.util.List;

/**
 * 描述：赠品
 */
public class ChooseGiftsPresenter extends BasePresenter<IChooseGiftsView> {

    private IDianziModel dianziModel;

    public ChooseGiftsPresenter() {
        dianziModel = new DianziModel();
    }

    /**
     * 获取赠品列表
     */
    public void getGiftGoodsList(int providerId) {

        mView.showLoading();
        // The provider id goes to the model unchanged, and the list reaches the view as the model
        // returns it, with no filtering or empty check here.
        dianziModel.getGiftGoodsList(providerId, new AbsModel.OnLoadListener<List<GiftGoods>>() {

            @Override
            public void onSuccess(List<GiftGoods> giftGoods) {
                mView.hideLoading();
                mView.getGiftGoodsListSuccess(giftGoods);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getGiftGoodsListFail(msg);
            }
        }, tag);

    }
}
