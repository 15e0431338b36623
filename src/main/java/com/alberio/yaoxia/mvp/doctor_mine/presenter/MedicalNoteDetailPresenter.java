/*
 * Loads the details of one medical record through the medical-note model and passes the record or
 * the error message to the detail view. Loading is shown before the request and hidden in both
 * callbacks.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote;
import com.alberio.yaoxia.mvp.doctor_mine.model.IMedicalNoteModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.MedicalNoteNoteModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IMedicalNoteDetailView;

public class MedicalNoteDetailPresenter extends BasePresenter<IMedicalNoteDetailView> {

    private IMedicalNoteModel medicalNoteModel = new MedicalNoteNoteModel();

    /**
     * 获取病历详情
     *
     * @param id
     */
    public void getMedicalNoteDetails(int id, int uid, int patient_uid, int pid2) {

        mView.showLoading();
        // All four identifiers are forwarded as given. MedicalNoteListPresenter calls the same
        // model method with its last two identifiers fixed at 0, so callers of this method must
        // supply patient_uid and pid2 themselves.
        medicalNoteModel.getMedicalRecordDetails(id, uid, patient_uid, pid2, new AbsModel.OnLoadListener<MedicalNote>() {
            @Override
            public void onSuccess(MedicalNote medicalNote) {
                mView.hideLoading();
                mView.getMedicalNoteDetailsSuccess(medicalNote);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getMedicalNoteDetailsFail(msg);
            }
        }, tag);

    }
}
