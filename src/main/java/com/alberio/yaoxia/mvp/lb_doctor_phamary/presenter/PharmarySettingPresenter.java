/*
 * Deletes a clinic and loads the user's service list for a PharmaySettingView. Both methods show
 * the loading indicator before the request and hide it in each callback before delivering the
 * result, so it is hidden whether the request succeeds or fails.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ServiceList;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.model.IbPhamaryModelImpl;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.model.IbPhamayrModel;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.view.PharmaySettingView;

import java.util.List;

public class PharmarySettingPresenter extends BasePresenter<PharmaySettingView> {
    IbPhamayrModel model = new IbPhamaryModelImpl();

    public void deleteClinic(int uid, int clinic_id) {
        mView.showLoading();
        // On success, deletion reports a fixed message and ignores the object the model returns.
        model.deleteClinic(uid, clinic_id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.deleteClinic("删除成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.deleteClinicFailure(msg);
            }
        }, tag);
    }

    public void getServiceList(int uid) {
        mView.showLoading();
        // The list of ServiceList entries is passed to the view as the model delivers it.
        model.getServiceList(uid, new AbsModel.OnLoadListener<List<ServiceList>>() {
            @Override
            public void onSuccess(List<ServiceList> serviceLists) {
                mView.hideLoading();
                mView.getServiceList(serviceLists);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getServiceListFailure(msg);
            }
        }, tag);
    }
}
