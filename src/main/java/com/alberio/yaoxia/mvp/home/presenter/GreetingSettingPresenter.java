/*
 * Sends a doctor's welcome-message settings, the active flag and the text, to ServiceSettingModel
 * and reports the result to GreetingSettingView. Each method hands the model an untyped listener,
 * so the success value is ignored and the view learns only success, or failure with the model's
 * message. Unlike presenters that pass the inherited tag, these calls pass the presenter itself as
 * the last argument.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.model.IServiceSettingModel;
import com.alberio.yaoxia.mvp.home.model.impl.ServiceSettingModel;
import com.alberio.yaoxia.mvp.home.view.GreetingSettingView;

public class GreetingSettingPresenter  extends BasePresenter<GreetingSettingView> {
    private IServiceSettingModel serviceSettingModel = new ServiceSettingModel();


    /**
     * Goes straight to the model without calling showLoading, though both callbacks still call
     * hideLoading before reporting the flag update.
     */
    public void updDoctorSettingWelcomeActive(int uid, int active) {
        serviceSettingModel.updDoctorSettingWelcomeActive(uid, active, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object t) {
                mView.hideLoading();
                mView.updWelcomeSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updWelcomeFail(msg);
            }
        }, this);
    }

    /**
     * Shows loading first; both outcomes hide it and route to the welcome-text callbacks, with the
     * model's message on failure.
     */
    public void updDoctorSettingWelcomeTxt(int uid, String txt) {
        mView.showLoading();
        serviceSettingModel.updDoctorSettingWelcomeTxt(uid, txt, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object t) {
                mView.hideLoading();
                mView.updWelcomeTextSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updWelcomeTextFail(msg);
            }
        }, this);
    }

    public void test() {
        mView.showLoading();
        serviceSettingModel.test(new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object t) {
                mView.hideLoading();
                mView.updWelcomeTextSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updWelcomeTextFail(msg);
            }
        }, this);
    }
}
