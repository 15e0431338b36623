/*
 * Handles patients who still need to fill in a form, calling WaitForModel to load the paged
 * waiting list and to send a reminder for one record by crid. Each callback hides loading before
 * passing the list, a fixed confirmation text or the error text to the view. Its constructor takes
 * no LifecycleOwner, and neither model call here uses one.
 */
package com.alberio.yaoxia.mvp.conv.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.conv.entity.WInfoPatient;
import com.alberio.yaoxia.mvp.conv.model.IWaitForModel;
import com.alberio.yaoxia.mvp.conv.model.impl.WaitForModel;
import com.alberio.yaoxia.mvp.conv.view.IWaitForSubmitInfoView;

import java.util.List;

public class WaitForSubmitInfoPresenter extends BasePresenter<IWaitForSubmitInfoView>{

    private IWaitForModel waitForModel;

    public WaitForSubmitInfoPresenter(){
        waitForModel=new WaitForModel();
    }

    public void getWaitSubmitInfoList(int doctor_uid, int pageIndex, int pageSize, boolean showloading){
        if (showloading){
            mView.showLoading();
        }
        // Callbacks call mView directly, so a view must be attached both when this method starts
        // and when the reply arrives.
        waitForModel.getWaitingFilledList(doctor_uid, pageIndex, pageSize, new AbsModel.OnLoadListener<List<WInfoPatient>>() {
            @Override
            public void onSuccess(List<WInfoPatient> wInfoPatients) {
                mView.hideLoading();
                mView.getWaitSubListSuccess(wInfoPatients);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getWaitSubListFail(msg);
            }
        },tag);
    }

    public void remind(int crid){
        mView.showLoading();
        // The reply payload is ignored; success only triggers the fixed confirmation text.
        waitForModel.waitingFilledRemind(crid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.remindSuccess("提醒成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.remindFail(msg);
            }
        },tag);
    }
}
