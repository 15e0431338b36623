/*
 * Passes patient-record screens' requests to two models: photo uploads go either to the
 * patient-management model (as a File) or to the OSS model (an OSS client plus a local path), and
 * record add, edit and single-record lookup go to the patient-management model. Each call hands
 * the model an anonymous listener that forwards the outcome to the view held in mView, along with
 * the inherited tag. The newer add, edit and lookup methods and the OSS upload show loading before
 * the request and hide it on both success and failure. The File upload and the two deprecated
 * overloads never touch the loading indicator.
 */
package com.alberio.yaoxia.mvp.contacts.presenter;

import com.alibaba.sdk.android.oss.OSS;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PatientFileDetail;
import com.alberio.yaoxia.mvp.contacts.model.IPatientManageModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.PatientManageModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.AddPatientFilesView;
import com.alberio.yaoxia.mvp.home.model.IAliYunOssModel;
import com.alberio.yaoxia.mvp.home.model.impl.AliYunOssModel;

import java.io.File;

public class AddPatientFilesPresenter extends BasePresenter<AddPatientFilesView> {
    /**
     * Package-private, unlike the OSS model below; the File upload and every record method share
     * this one instance.
     */
    IPatientManageModel model = new PatientManageModel();
    private IAliYunOssModel aliYunOssModel = new AliYunOssModel();


    /**
     * Uploads without any loading indicator; the model's result string goes unchanged to
     * uploadPhotoSuccess, and its failure message goes to uploadPhotoFailure.
     */
    public void uploadPhoto(File file) {
        model.uploadImag(file, new AbsModel.OnLoadListener<String>() {
            @Override
            public void onSuccess(String s) {
                mView.uploadPhotoSuccess(s);
            }

            @Override
            public void onFailure(String msg) {
                mView.uploadPhotoFailure(msg);
            }
        },tag);
    }

    /**
     * Uses the same view callbacks as the File overload, so the view cannot tell which path
     * produced the string; here loading is shown first and hidden before either callback runs.
     */
    public void uploadPhoto(OSS oss, int uid, String dirtype, String localFile) {
        mView.showLoading();
        aliYunOssModel.uploadPhoto2AliYun(oss, uid, dirtype,
                localFile,
                new AbsModel.OnLoadListener<String>() {

                    @Override
                    public void onSuccess(String s) {
                        mView.hideLoading();
                        mView.uploadPhotoSuccess(s);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.hideLoading();
                        mView.uploadPhotoFailure(msg);
                    }
                },tag
        );
    }


    /**
     * Older signature: calls the same model method with pid 0, an empty complaint, personal
     * history and analysis, and a month age of 0, and shows no loading indicator.
     */
    @Deprecated
    public void addPatientFiles(String patientName, int page, int gender, int puid, int uid, String symptom, String imgs, String treatment, String updDate) {
        model.addPatientFiles(patientName, page, gender, puid, 0, uid,"","",0,"",symptom, imgs, treatment, updDate, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.addPatientFiles("添加成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.addPatientFailure(msg);
            }
        },tag);
    }

    /**
     * Edit counterpart of the deprecated add above, with the same zero and empty fillers; success
     * reuses the view's addPatientFiles callback with an edit message.
     */
    @Deprecated
    public void eduitPatientFiles(int id, String patientName, int page, int gender, int patient_uid, int uid, String symptom, String imgs, String treatment, String updDate) {
        model.eduitPatientFiles(id, patientName, page, gender, patient_uid, 0, uid,"","",0, "",symptom, imgs, treatment, updDate, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.addPatientFiles("修改成功!");
            }

            @Override
            public void onFailure(String msg) {
                mView.addPatientFailure(msg);
            }
        },tag);
    }


    /**
     * @param patientName     姓名
     * @param page            年龄
     * @param complaint       主诉
     * @param personalHistory 既往史
     * @param patientMoonsAge 患者月龄
     * @param analysis        中医分析
     * @param symptom         症状
     * @param imgs            图片 逗号分隔
     * @param treatment       治疗方案
     * @param updDate         修改时间
     */
    public void addPatientFiles(String patientName, int page, int gender, int patient_uid, int pid, int uid, String complaint, String personalHistory, int patientMoonsAge, String analysis, String symptom, String imgs, String treatment, String updDate) {
        // Hidden again in both listener branches, so each outcome of this request pairs the show
        // with a hide.
        mView.showLoading();
        model.addPatientFiles(patientName, page, gender, patient_uid, pid, uid, complaint, personalHistory, patientMoonsAge, analysis, symptom, imgs, treatment, updDate,  new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.addPatientFiles("添加成功");
            }
            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addPatientFailure(msg);
            }
        },tag);
    }


    /**
     * @param id              档案id
     * @param patientName     姓名
     * @param page            年龄
     * @param complaint       主诉
     * @param personalHistory 既往史
     * @param patientMoonsAge 患者月龄
     * @param analysis        中医分析
     * @param symptom         症状
     * @param imgs            图片 逗号分隔
     * @param treatment       治疗方案
     * @param updDate         修改时间
     */
    public void eduitPatientFiles(int id, String patientName, int page, int gender, int patient_uid, int pid, int uid, String complaint, String personalHistory, int patientMoonsAge, String analysis, String symptom, String imgs, String treatment, String updDate) {
        mView.showLoading();
        // id identifies the record to change; every other argument follows in the same order as in
        // the add call.
        model.eduitPatientFiles(id, patientName, page, gender, patient_uid, pid, uid,complaint,personalHistory,patientMoonsAge, analysis,symptom, imgs, treatment, updDate, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                // Edits report through addPatientFiles, the same success callback that adds use,
                // and differ from adds only by the message text.
                mView.addPatientFiles("修改成功!");
            }
            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.addPatientFailure(msg);
            }
        },tag);
    }

    /**
     * 查看患者档案
     * @param uid
     * @param id
     */
    public void findOnePatientFilesById(int uid,int id){
         // The fetched PatientFileDetail goes to patientFilesDetail; failures go to
         // patientFailure, not to the add/edit failure callback.
         mView.showLoading();
         model.findOnePatientFilesById(uid, id, new AbsModel.OnLoadListener<PatientFileDetail>() {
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
