/*
 * Fetches GoodRpClassify categories, paged GoodRp lists and one AgreementRpDetail through a single
 * AgreementRpModel, and relays each outcome to the attached IGoodRpView. Every request follows the
 * same path. It may show the loading indicator, then calls the model with an anonymous listener
 * and the inherited tag. In either callback it hides the indicator before passing the data or the
 * error message on. Each method calls mView directly, so a view must be attached before any of
 * them runs.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.home.entity.GoodRp;
import com.alberio.yaoxia.mvp.home.entity.GoodRpClassify;
import com.alberio.yaoxia.mvp.home.model.IAgreementRpModel;
import com.alberio.yaoxia.mvp.home.model.impl.AgreementRpModel;
import com.alberio.yaoxia.mvp.home.view.IGoodRpView;

import java.util.List;

public class GoodRpPresenter extends BasePresenter<IGoodRpView> {

    private IAgreementRpModel model = new AgreementRpModel();

    public void getAgreementRpCats() {
        mView.showLoading();
        model.getAgreementRpCats(new AbsModel.OnLoadListener<List<GoodRpClassify>>() {
            @Override
            public void onSuccess(List<GoodRpClassify> goodRpClassifies) {
                mView.hideLoading();
                mView.getAgreementRpCatsSuccess(goodRpClassifies);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getAgreementRpCatsFail(msg);
            }
        }, tag);
    }

    /**
     * Loading is shown only when isShow is true, yet hideLoading runs on both outcomes. A caller
     * can therefore fetch, say, page 2 quietly with isShow false, and the view still receives its
     * hide call.
     */
    public void getAgreementRps(int catId, int pageNo, int pageSize, boolean isShow) {
        if (isShow)
            mView.showLoading();
        model.getAgreementRps(catId, pageNo, pageSize, new AbsModel.OnLoadListener<List<GoodRp>>() {
            @Override
            public void onSuccess(List<GoodRp> rps) {
                mView.hideLoading();
                mView.getAgreementRpSuccess(rps);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getAgreementRpFail(msg);
            }
        }, tag);
    }

    public void getAgreementRp(int id) {
        mView.showLoading();
        model.getAgreementRp(id, new AbsModel.OnLoadListener<AgreementRpDetail>() {
            @Override
            public void onSuccess(AgreementRpDetail agreementRpDetail) {
                mView.hideLoading();
                mView.getAgreementRpDetailSuccess(agreementRpDetail);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getAgreementRpDetailFail(msg);
            }
        }, tag);
    }
}
