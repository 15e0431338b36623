package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PatientFileDetail;
import com.alberio.yaoxia.mvp.contacts.model.IPatientManageModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.PatientManageModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.PatientFilesDetailView;

public class PatientFilesDetailPresenter extends BasePresenter<PatientFilesDetailView>{

    IPatientManageModel model=new PatientManageModel();

    /**
     * Fetches one patient file for the given docuid and id pair. Loading is shown first
     * and hidden on both outcomes before the view is told.
     */
    public void findOnePatientFilesById(int docuid,int id){
        mView.showLoading();
        model.findOnePatientFilesById(docuid, id, new AbsModel.OnLoadListener<PatientFileDetail>() {
            @Override
            public void onSuccess(PatientFileDetail patientFileDetail) {
                mView.hideLoading();
                mView.patientFilesDetail(patientFileDetail);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.patientFailure(msg);
            }
        },tag);
    }
}
