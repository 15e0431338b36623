/*
 * Reads and saves a doctor's free clinic settings and sends a repeat notice, all through one free
 * diagnose model, and reports each result to the FreeDiagnoseSettingView in mView. Every method
 * shows the loading indicator before its request and hides it on both outcomes before calling the
 * view. Only the update path reshapes its input: it turns a Date into a time string before calling
 * the model. All other arguments pass through unchanged.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose;
import com.alberio.yaoxia.mvp.home.model.IFreeDiagnoseModel;
import com.alberio.yaoxia.mvp.home.model.impl.FreeDiagnoseModel;
import com.alberio.yaoxia.mvp.home.view.FreeDiagnoseSettingView;
import com.alberio.yaoxia.utils.DateUtils;

import java.util.Date;

public class FreeDiagnoseSettingPresenter extends BasePresenter<FreeDiagnoseSettingView> {

    private IFreeDiagnoseModel model = new FreeDiagnoseModel();

    public void getFeeClinicSetting(int uid) {
        mView.showLoading();
        model.getFeeClinicSetting(uid, new AbsModel.OnLoadListener<FreeDiagnose>() {
            @Override
            public void onSuccess(FreeDiagnose freeDiagnose) {
                mView.hideLoading();
                mView.getFeeClinicSuccess(freeDiagnose);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getFeeClinicClinicFail(msg);
            }
        },tag);
    }

    /**
     * Takes the same uid argument as getFeeClinicSetting but calls a different model endpoint and
     * a separate pair of view callbacks.
     */
    public void getByIdFeeClinic(int uid) {
        mView.showLoading();
        model.getByIdFeeClinic(uid, new AbsModel.OnLoadListener<FreeDiagnose>() {
            @Override
            public void onSuccess(FreeDiagnose freeDiagnose) {
                mView.hideLoading();
                mView.getByIdFeeClinicSuccess(freeDiagnose);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getByIdFeeClinicFail(msg);
            }
        },tag);
    }
    /**
     * The numeric settings are forwarded without checks, so zero or negative limits, durations or
     * amounts reach the model as given.
     */
    public void updateFreeClinic(int uid, int isActice, int patientLimit, int duration, int openMetting, Date time, double amount, int interval){
        mView.showLoading();
        // The model receives whatever DateUtils.date2StrH returns with ":00" appended. This
        // formatting runs after showLoading, on the calling thread.
        String beginTime = DateUtils.date2StrH(time) + ":00";
        model.updateFreeClinic(uid, isActice, patientLimit, duration, openMetting, beginTime, amount, interval, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updateFreeClinicSuccess("设置成功");
            }

            @Override
            public void onFailure(String s) {
                mView.hideLoading();
                mView.updateFreeClinicFail(s);
            }
        },tag);
    }

    /**
     * free_id is forwarded with uid unchanged. On success the server reply is dropped and a fixed
     * message is shown.
     */
    public void consultationFreeNoticeAgain(int uid, int free_id){
        mView.showLoading();
        model.consultationFreeNoticeAgain(uid, free_id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.notifySuccee("通知成功");
            }

            @Override
            public void onFailure(String s) {
                mView.hideLoading();
                mView.notifyFail(s);
            }
        },tag);
    }
}
