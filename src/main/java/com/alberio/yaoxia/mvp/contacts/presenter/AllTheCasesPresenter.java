/*
 * Loads one page of a patient's case images through the patient-management model and hands the
 * view either the list or a failure signal that carries no message.
 */
package com.alberio.yaoxia.mvp.contacts.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.AllImgCase;
import com.alberio.yaoxia.mvp.contacts.model.IPatientManageModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.PatientManageModel;
import com.alberio.yaoxia.mvp.contacts.view.IAllTheCasesImageView;

import java.util.List;

public class AllTheCasesPresenter extends BasePresenter<IAllTheCasesImageView> {

    private IPatientManageModel patientManageModel =  new PatientManageModel();


    /**
     * isShow controls only showLoading; hideLoading is still called on both outcomes, so a silent
     * refresh with isShow false still hides the indicator.
     */
    public void medicalRecordsHistory(int patientUid, int pid, int uid, int pageIndex, int pageSize, boolean isShow) {

        if(isShow) {
            mView.showLoading();
        }
        patientManageModel.medicalRecordsHistory(patientUid, pid, uid, pageIndex, pageSize, new AbsModel.OnLoadListener<List<AllImgCase>>() {
            @Override
            public void onSuccess(List<AllImgCase> patientCaseHistoryList) {
                mView.hideLoading();
                mView.allTheCasesListSuccess(patientCaseHistoryList);
            }
            @Override
            public void onFailure(String msg) {
                // The failure message is dropped because allTheCasesListFail takes no argument.
                mView.hideLoading();
                mView.allTheCasesListFail();
            }
        },tag);
    }
}
