/*
 * Pages through a patient's earlier consultations and prescriptions as lists of MedicalNoteRecord,
 * both through the medical-note model. Each method takes a show flag, and the loading indicator is
 * shown only when it is true. Both callbacks still hide the indicator unconditionally, so a
 * request made with show false also dismisses any indicator already on screen.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;
import com.alberio.yaoxia.mvp.doctor_mine.model.IMedicalNoteModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.MedicalNoteNoteModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IImportConsultView;

import java.util.List;

public class ImportConsultPresenter extends BasePresenter<IImportConsultView> {
    
    private IMedicalNoteModel medicalNoteModel = new MedicalNoteNoteModel();
    
    public void getConsultationList(int uid , int patient_uid, int pid2, int pageNo , int rows ,boolean show){
        if (show)
            mView.showLoading();
        // The arguments reach the model in the order received: uid, patient_uid, pid2, pageNo,
        // rows.
        medicalNoteModel.getConsultationList(uid, patient_uid, pid2, pageNo, rows, new AbsModel.OnLoadListener<List<MedicalNoteRecord>>() {
            @Override
            public void onSuccess(List<MedicalNoteRecord> data) {
                mView.hideLoading();
                mView.getImportConsultListSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getImportConsultListFail(msg);
            }
        }, tag);
    }

    public void getPrescriptionList(int uid , int patient_uid,int pid2,int pageNo , int rows,boolean show){
        if (show){
            mView.showLoading();
        }
        // This has the same shape as getConsultationList, but the results go to the Rp callbacks
        // instead of the consult ones.
        medicalNoteModel.getPrescriptionList(uid, patient_uid,pid2,pageNo, rows, new AbsModel.OnLoadListener<List<MedicalNoteRecord>>() {
            @Override
            public void onSuccess(List<MedicalNoteRecord> data) {
                mView.hideLoading();
                mView.getImportRpListSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getImportRpListFail(msg);
            }
        }, tag);
    }
}
