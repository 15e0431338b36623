/*
 * Drives the medical-note editing screen. Each public method shows the view's loading indicator
 * and hands its arguments to a model with an anonymous listener. When the asynchronous result
 * arrives, the listener hides the indicator and passes either the data or the failure message to a
 * matching view callback. Photo uploads go through the AliYun OSS model, while saving and loading
 * a note go through the medical-note model. The presenter keeps no state between calls beyond the
 * two model instances and the view and tag inherited from BasePresenter.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alibaba.sdk.android.oss.OSS;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PictureInfo;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote;
import com.alberio.yaoxia.mvp.doctor_mine.model.IMedicalNoteModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.MedicalNoteNoteModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IEditMedicalNoteView;
import com.alberio.yaoxia.mvp.home.model.IAliYunOssModel;
import com.alberio.yaoxia.mvp.home.model.impl.AliYunOssModel;

public class EditMedicalNotePresenter extends BasePresenter<IEditMedicalNoteView>{

    private IMedicalNoteModel medicalNoteModel = new MedicalNoteNoteModel();
    private IAliYunOssModel aliYunOssModel = new AliYunOssModel();

    /**
     * The OSS client comes from the caller and is not held here. On success the view receives the
     * PictureInfo the model produces for the uploaded local file.
     */
    public void uploadPhoto(OSS oss, int uid, String dirtype, String localFile){
        mView.showLoading();
        aliYunOssModel.uploadPhoto2AliYun5(oss, uid, dirtype, localFile, new AbsModel.OnLoadListener<PictureInfo>() {
            @Override
            public void onSuccess(PictureInfo data) {
                mView.hideLoading();
                mView.uploadPhotoSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.uploadPhotoFailure(msg);
            }
        }, tag);
    }

    /**
     * paramStr is forwarded unchanged as a single string. The Integer given to
     * addMedicalNoteSuccess is whatever the model reports on success.
     */
    public void addOrUpdMedicalRecord(String paramStr){
        mView.showLoading();
        medicalNoteModel.addOrUpdMedicalRecord(paramStr, new AbsModel.OnLoadListener<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                mView.hideLoading();
                mView.addMedicalNoteSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addMedicalNoteFail(msg);
            }
        }, tag);

    }

    public void getMedicalNoteDetails(int rid,int uid, int patient_uid , int pid){
        mView.showLoading();
        // The four ids reach the model in the same order this method receives them: rid, uid,
        // patient_uid, pid.
        medicalNoteModel.getMedicalRecordDetails(rid,uid,patient_uid,pid, new AbsModel.OnLoadListener<MedicalNote>() {
            @Override
            public void onSuccess(MedicalNote data) {
                mView.hideLoading();
                mView.getMedicalNoteDetailsSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getMedicalNoteDetailsFail(msg);
            }
        }, tag);
    }
}
