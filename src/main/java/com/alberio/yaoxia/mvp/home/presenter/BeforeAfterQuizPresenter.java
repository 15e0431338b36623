/*
 * Reads and saves a doctor's question-answer settings through a BeforeAfterQuizModel. Four methods
 * save: one sends every setting at once, and three change a single value each. All four report to
 * the same pair of view callbacks. Every call shows loading and hides it in both outcomes before
 * notifying the view.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.BAQuiz;
import com.alberio.yaoxia.mvp.home.model.IBeforeAfterQuizModel;
import com.alberio.yaoxia.mvp.home.model.impl.BeforeAfterQuizModel;
import com.alberio.yaoxia.mvp.home.view.BeforeAfterAQuizView;

public class BeforeAfterQuizPresenter extends BasePresenter<BeforeAfterAQuizView> {
    private IBeforeAfterQuizModel model=new BeforeAfterQuizModel();

    /**
     * Sends the open flag, question count, expiry days and price together; the server's reply data
     * is ignored and the view gets the fixed text "设置成功".
     */
    public void questionQaSetting(int doctor_uid, int isOpenQa, int qaNum, int qaExpireDay,int qaPrice) {
        mView.showLoading();
        model.questionQaSetting(doctor_uid, isOpenQa,qaNum,qaExpireDay, qaPrice, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.hideLoading();
                mView.questionSettingSuccess("设置成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.questionSettingFail(msg);
            }
        }, tag);
    }

    /**
     * The price, count and day setters all report through questionSettingSuccess and
     * questionSettingFail, so if two run at once the view cannot tell which one finished.
     */
    public void questionQaPriceSettin(int doctor_uid, int qaPrice) {
        mView.showLoading();
        model.questionQaPriceSettin(doctor_uid, qaPrice, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.hideLoading();
                mView.questionSettingSuccess("设置成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.questionSettingFail(msg);
            }
        }, tag);
    }

    /**
     * Changes only the question count; the other settings are not sent.
     */
    public void questionQaNumSetting(int doctor_uid, int qaNum) {
        mView.showLoading();
        model.questionQaNumSetting(doctor_uid, qaNum, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.hideLoading();
                mView.questionSettingSuccess("设置成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.questionSettingFail(msg);
            }
        }, tag);
    }

    /**
     * Changes only the expiry-day setting, with the same fixed success text as the other setters.
     */
    public void questionQaDaySetting(int doctor_uid, int qaExpireDay) {
        mView.showLoading();
        model.questionQaDaySetting(doctor_uid, qaExpireDay, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.hideLoading();
                mView.questionSettingSuccess("设置成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.questionSettingFail(msg);
            }
        }, tag);
    }

    /**
     * The BAQuiz the model returns goes to the view unchanged, so the view can fill its fields
     * before any setter is called.
     */
    public void getQuestionQaSetting(int doctor_uid) {
        mView.showLoading();
        model.getQuestionQaSetting(doctor_uid, new AbsModel.OnLoadListener<BAQuiz>() {
            @Override
            public void onSuccess(BAQuiz data) {
                mView.hideLoading();
                mView.getQuestionQaSettingSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getQuestionQaSettingFail(msg);
            }
        }, tag);
    }
}
