/*
 * Backs a case-export screen with two requests to a single medical-note model created with the
 * presenter. Each method shows the view's loading indicator and passes its arguments unchanged,
 * along with the presenter's tag, to the model. Whichever callback fires, it hides the indicator
 * before passing the result or error text to the view. Both callbacks use mView without a null
 * check, so the view must stay attached until the request finishes.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.contacts.entity.MedicalRecordCount;
import com.alberio.yaoxia.mvp.doctor_mine.model.IMedicalNoteModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.MedicalNoteNoteModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.ICaseExportView;

public class CaseExportPresenter extends BasePresenter<ICaseExportView> {
    private IMedicalNoteModel medicalModel = new MedicalNoteNoteModel();

    /**
     * Asks the model for the patient's record count in the window from beginTime to endTime. The
     * two strings are passed as given, with no format or order check here.
     */
    public void getRedicalRecordCount(int uid, int patient_uid, int pid, String beginTime, String endTime) {
        mView.showLoading();
        medicalModel.getRedicalRecordCount(uid, patient_uid, pid, beginTime, endTime, new AbsModel.OnLoadListener<MedicalRecordCount>() {
            @Override
            public void onSuccess(MedicalRecordCount medicalRecordCount) {
                mView.hideLoading();
                // The MedicalRecordCount from the model goes to the view unchanged.
                mView.getMedicalRecordCountSuccess(medicalRecordCount);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getMedicalRecordCountFail(msg);
            }
        }, tag);
    }

    /**
     * Asks the model to export the selected notes to Word and send them to the given email.
     * note_ids is passed as a single string, not as a list.
     */
    public void exportToWord(int uid, int patient_uid, int pid, String beginTime, String endTime, String email, String note_ids) {
        mView.showLoading();
        medicalModel.exportToWord(uid, patient_uid, pid, beginTime, endTime, email, note_ids, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                // The model's success object is ignored, and the view always gets the same fixed
                // success text.
                mView.exportToWordSuccess("导出成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.exportToWordFail(msg);
            }
        }, tag);
    }
}
