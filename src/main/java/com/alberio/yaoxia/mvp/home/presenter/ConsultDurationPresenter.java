/*
 * Reads and updates a doctor's reception and consultation time settings through one shared service
 * setting model, and reports each outcome to the IConsultDurationSettingView in mView. Each call
 * is asynchronous: the method returns after handing the model a listener, and the view hears back
 * through that listener's success or failure callback. The two update methods take the new time as
 * a string and pass it on without checking its format.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.ReceptionTime;
import com.alberio.yaoxia.mvp.home.model.IServiceSettingModel;
import com.alberio.yaoxia.mvp.home.model.impl.ServiceSettingModel;
import com.alberio.yaoxia.mvp.home.view.IConsultDurationSettingView;

public class ConsultDurationPresenter extends BasePresenter<IConsultDurationSettingView> {

    private IServiceSettingModel serviceSettingModel = new ServiceSettingModel();

    /**
     * isLoading only controls whether the indicator is shown. hideLoading runs on both outcomes
     * regardless, so the view must accept a hide with no matching show, as happens when isLoading
     * is false.
     */
    public void getReceptionConsultTime(int uid, boolean isLoading){
        if (isLoading){
            mView.showLoading();
        }
        serviceSettingModel.getReceptionConsultTime(uid, new AbsModel.OnLoadListener<ReceptionTime>() {
            @Override
            public void onSuccess(ReceptionTime receptionTime) {
                mView.hideLoading();
                mView.getReceptionConsultTimeSuccess(receptionTime);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getReceptionConsultTimeFail(msg);
            }
        },tag);
    }

    /**
     * The server's result object is ignored, and success is reported with a fixed message string.
     */
    public void updReceptionTime(int uid,String time){
        mView.showLoading();
        serviceSettingModel.updReceptionTime(uid, time, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object result) {
                mView.hideLoading();
                mView.updReceptionTimeSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updReceptionTimeFail(msg);
            }
        },tag);
    }

    /**
     * Works like updReceptionTime but calls the consult time endpoint and the consult time view
     * callbacks.
     */
    public void updConsultTime(int uid,String time){
        mView.showLoading();
        serviceSettingModel.updConsultTime(uid, time, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object result) {
                mView.hideLoading();
                mView.updConsultTimeSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updConsultTimeFail(msg);
            }
        },tag);
    }
}
