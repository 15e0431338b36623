/*
 * Saves service schedule details and reads the stored details for a clinic, sending each outcome
 * to an UpdateSettingInfoView. getServiceDetail shows the loading indicator before its request,
 * and both methods hide it in each callback before delivering the result.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ServiceDetail;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.model.IbPhamaryModelImpl;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.model.IbPhamayrModel;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.view.UpdateSettingInfoView;

import java.util.List;

public class UpdateSettingInfoPresenter extends BasePresenter<UpdateSettingInfoView> {
    IbPhamayrModel model = new IbPhamaryModelImpl();

    /**
     * All eleven arguments go to the model unchanged, and date, time and fee stay strings that are
     * not checked here. On success the view gets a fixed message and the returned object is
     * dropped.
     */
    public void addServiceDetails(int id, int uid, String date, int clinic_id, String time, String fee, int count, int is_remember, int is_appt, int interval, int type) {
        model.addServiceDetails(id, uid, date, clinic_id, time, fee, count, is_remember, is_appt, interval, type, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                // This method calls hideLoading but never showLoading, so any indicator that
                // should be visible first must be shown by the caller.
                mView.hideLoading();
                mView.addServiceDetails("添加成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addServiceDetailsFailure(msg);
            }
        }, tag);
    }

    public void getServiceDetail(int uid, int clinic_id) {
        mView.showLoading();
        model.getServiceDetail(uid, clinic_id, new AbsModel.OnLoadListener<List<ServiceDetail>>() {
            @Override
            public void onSuccess(List<ServiceDetail> detail) {
                mView.hideLoading();
                mView.getServiceDetail(detail);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getServiceDetailFailure(msg);
            }
        }, tag);
    }
}
