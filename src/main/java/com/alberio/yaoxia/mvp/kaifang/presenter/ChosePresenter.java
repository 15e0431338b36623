/*
 * Fetches the detail of one prescription sheet by its id from the agreement prescription model,
 * taken from the home module. It passes the detail or the error text to the view, with show and
 * hide loading calls around the request.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.home.model.IAgreementRpModel;
import com.alberio.yaoxia.mvp.home.model.impl.AgreementRpModel;
import com.alberio.yaoxia.mvp.kaifang.view.IChoseView;

/**
 * 描述：处方单详情
 */
public class ChosePresenter extends BasePresenter<IChoseView> {

    private IAgreementRpModel model;

    public ChosePresenter() {
        model = new AgreementRpModel();
    }

    /**
     * 获取处方单详情
     */
    public void getAgreementRp(int rpid) {
        // mView is used directly here, so a view must be attached before this method is called.
        mView.showLoading();
        model.getAgreementRp(rpid, new AbsModel.OnLoadListener<AgreementRpDetail>() {

            @Override
            public void onSuccess(AgreementRpDetail data) {
                mView.hideLoading();
                mView.getAgreementRpSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getAgreementRpFail(msg);
            }
        }, tag);

    }

}
