/*
 * Handles patients whose prescriptions await payment, calling WaitForModel to load the paged list
 * and to send a payment reminder for one prescription. Each callback hides the loading state
 * before forwarding the list, a fixed confirmation text or the error text to the view. The list
 * request receives the presenter's LifecycleOwner, so its delivery follows that lifecycle.
 */
package com.alberio.yaoxia.mvp.conv.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.conv.entity.WDrugPatient;
import com.alberio.yaoxia.mvp.conv.model.IWaitForModel;
import com.alberio.yaoxia.mvp.conv.model.impl.WaitForModel;
import com.alberio.yaoxia.mvp.conv.view.IWaitForBuyDrugView;

import java.util.List;

public class WaitForBuyDrugPresenter extends BasePresenter<IWaitForBuyDrugView> {

    private IWaitForModel waitForModel;

    public WaitForBuyDrugPresenter(LifecycleOwner owner){
        super(owner);
        waitForModel=new WaitForModel();
    }

    /**
     * When showloading is false, the callbacks still call hideLoading, so the view sees a hide
     * without a prior show.
     */
    public void getWaitBuyDrugList(int doctor_uid, int pageIndex, int pageSize, boolean showloading){
        if (showloading){
            mView.showLoading();
        }
        // Here the tag comes before the owner, following the parameter order of
        // IWaitForModel.getWaitPayPrescriptionList.
        waitForModel.getWaitPayPrescriptionList(doctor_uid, pageIndex, pageSize, new AbsModel.OnLoadListener<List<WDrugPatient>>() {
            @Override
            public void onSuccess(List<WDrugPatient> wDrugPatients) {
                mView.hideLoading();
                mView.getWaitBuyDrugListSuccess(wDrugPatients);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getWaitBuyDrugListFail(msg);
            }
        },tag, owner);
    }

    public void remind(int ptId){
        mView.showLoading();
        // The reply payload is ignored on success; only the fixed text reaches the view.
        waitForModel.waitPayPrescriptionRemind(ptId, new AbsModel.OnLoadListener() {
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
