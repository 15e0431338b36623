/*
 * Saves two Q&A consultation settings for a doctor, the free Q&A count and the active flag,
 * through a ServiceSettingModel. Both share one failure method on the view. Neither request shows
 * the loading indicator, yet every callback calls hideLoading before reporting.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.model.IServiceSettingModel;
import com.alberio.yaoxia.mvp.home.model.impl.ServiceSettingModel;
import com.alberio.yaoxia.mvp.home.view.RpQaView;

public class RpQaPresenter extends BasePresenter<RpQaView> {
    private IServiceSettingModel serviceSettingModel = new ServiceSettingModel();

    /**
     * freeQaNum is sent as given, with no range check here, and success carries no message.
     */
    public void updDoctorSettingRpConsulQA(int uid, int freeQaNum) {
        serviceSettingModel.updDoctorSettingRpConsulQA(uid, freeQaNum, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updDoctorSettingRpConsulQASuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateFail(msg);
            }
        }, tag);
    }

    /**
     * active is forwarded unchanged, and a failure reaches the same updateFail as the count
     * update.
     */
    public void updDoctorSettingRpConsulQAActive(int uid, int active) {
        serviceSettingModel.updDoctorSettingRpConsulQAActive(uid, active, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updDoctorSettingRpConsulQAActiveSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateFail(msg);
            }
        }, tag);
    }
}
