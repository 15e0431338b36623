/*
 * Drives the purchase-limit option screen by forwarding two requests to an AgreementRpModel and
 * relaying the results to the view. Each call shows the loading indicator first and hides it in
 * both outcomes before reporting to the view.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.BuyLimitOption;
import com.alberio.yaoxia.mvp.home.model.IAgreementRpModel;
import com.alberio.yaoxia.mvp.home.model.impl.AgreementRpModel;
import com.alberio.yaoxia.mvp.home.view.IAgrtRpBuyLimitView;

import java.util.List;

public class AgrtRpBuyLimitPresenter extends BasePresenter<IAgrtRpBuyLimitView> {
    /**
     * Each presenter builds its own model instance, and nothing here replaces or shares it.
     */
    private IAgreementRpModel agreementRpModel=new AgreementRpModel();

    /**
     * The view receives the option list exactly as the model delivered it.
     */
    public void getAgreemt2BuyLimits(int uid) {
        mView.showLoading();
        agreementRpModel.getAgreemt2BuyLimits(uid, new AbsModel.OnLoadListener<List<BuyLimitOption>>() {
            @Override
            public void onSuccess(List<BuyLimitOption> data) {
                mView.hideLoading();
                mView.getAgrtBuyLimitOptionListSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getAgrtBuyLimitOptionListFail(msg);
            }
        }, tag);
    }

    /**
     * On success the view gets the Integer the model returned for the new option; the presenter
     * does not inspect it.
     */
    public void addAgreemt2BuyLimit(int uid,String optionTitle) {
        mView.showLoading();
        agreementRpModel.addAgreemt2BuyLimit(uid,optionTitle, new AbsModel.OnLoadListener<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                mView.hideLoading();
                mView.addAgrtBuyLimitOptionSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addAgrtBuyLimitOptionFail(msg);
            }
        }, tag);
    }
}
