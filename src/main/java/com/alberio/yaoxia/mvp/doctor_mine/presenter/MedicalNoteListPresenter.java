/*
 * Backs the doctor's medical-record list screen with three requests to the medical-note model: a
 * paged list, one record's details, and a deletion. Each request passes the inherited tag with its
 * callback. Each callback hides loading before it calls the matching success or fail method on the
 * list view.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote;
import com.alberio.yaoxia.mvp.doctor_mine.model.IMedicalNoteModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.MedicalNoteNoteModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IMedicalNoteListView;

import java.util.List;

public class MedicalNoteListPresenter extends BasePresenter<IMedicalNoteListView> {

    private IMedicalNoteModel medicalNoteModel = new MedicalNoteNoteModel();

    /**
     * 获取医生开的病历列表
     *
     * @param uid
     * @param pageNo
     * @param pageSize
     */
    public void getListMedicalRecord(int uid, int pageNo, int pageSize, boolean isShow) {
        // isShow only decides whether the indicator is shown. hideLoading still runs on both
        // outcomes.
        if (isShow) {
            mView.showLoading();
        }
        // The two zeros fill the model's second and third arguments, which this screen always
        // fixes at 0. pageNo and pageSize follow them unchanged.
        medicalNoteModel.getListMedicalRecord(uid, 0, 0, pageNo, pageSize, new AbsModel.OnLoadListener<List<MedicalNote>>() {
            @Override
            public void onSuccess(List<MedicalNote> medicalNotes) {
                mView.hideLoading();
                mView.getMedicalNoteListSuccess(medicalNotes);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getMedicalNoteListFail(msg);
            }
        }, tag);
    }


    /**
     * 获取病历详情
     *
     * @param id
     */
    public void getMedicalRecordDetails(int id, int uid) {

        mView.showLoading();
        // patient_uid and pid2 are passed as 0 here, while MedicalNoteDetailPresenter supplies
        // them. The result reaches the list view's own detail callbacks.
        medicalNoteModel.getMedicalRecordDetails(id, uid, 0,0, new AbsModel.OnLoadListener<MedicalNote>() {
            @Override
            public void onSuccess(MedicalNote medicalNotes) {
                mView.hideLoading();
                mView.getMedicalNoteDetailsSuccess(medicalNotes);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getMedicalNoteDetailsFail(msg);
            }
        }, tag);

    }

    /**
     * Deletes the record with this id. The server payload is discarded and the view gets a fixed
     * success string; on failure the server message is passed through.
     */
    public void delMedicalRecord(int id){
        mView.showLoading();
        medicalNoteModel.delMedicalRecord(id, new AbsModel.OnLoadListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.delMedicalNoteSuccess("删除成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.delMedicalNoteFail(msg);
            }
        }, tag);
    }
}
