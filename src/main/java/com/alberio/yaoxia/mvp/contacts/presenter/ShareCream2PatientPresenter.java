/*
 * Forwards a send request for the given doctor and patient ids to the cream model, shows loading
 * while it runs, and gives the view a fixed success text or the model's failure message.
 */
package com.alberio.yaoxia.mvp.contacts.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.contacts.model.ICreamModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.CreamModel;
import com.alberio.yaoxia.mvp.contacts.view.IShareCream2PatientView;

public class ShareCream2PatientPresenter extends BasePresenter<IShareCream2PatientView> {
    private ICreamModel creamModel = new CreamModel();

    /**
     * patientids is a single string and isbatch an int flag, and both go to the model unchanged.
     */
    public void sendPatientGelIm(int doctorId, String patientids, int isbatch) {
        mView.showLoading();
        creamModel.sendPatientGelIm(doctorId, patientids, isbatch, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object obj) {
                mView.hideLoading();
                mView.sendPatientSuccess("发送成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.sendPatientFail(msg);
            }
        },tag);
    }
}
