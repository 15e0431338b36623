/*
 * Backs a patient-archive screen. It reads one patient as seen by the doctor, pages medicine
 * records, uploads photos to OSS, rewrites the medical-record image list, deletes records, manages
 * patient groups, renames a patient, sends an upload notice and calls conCancelBlackList. Renaming
 * goes to the HuanzhesModel instance, uploads go to the OSS model, and everything else goes to the
 * patient-management model. Each listener forwards either the data or a fixed text on success, or
 * the model's message on failure, to a matching pair of view callbacks, and the inherited tag goes
 * to the model with every call. Only some methods show loading, and updateMedicalRecord hides it
 * without ever showing it.
 */
package com.alberio.yaoxia.mvp.contacts.presenter;

import com.alibaba.sdk.android.oss.OSS;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PatientCaseHistory;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.entity.UserPatient;
import com.alberio.yaoxia.mvp.contacts.model.IPatientManageModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.PatientManageModel;
import com.alberio.yaoxia.mvp.contacts.view.PatientArchivesView;
import com.alberio.yaoxia.mvp.home.model.IAliYunOssModel;
import com.alberio.yaoxia.mvp.home.model.impl.AliYunOssModel;
import com.alberio.yaoxia.mvp.kaifang.model.HuanzhesModel;
import com.alberio.yaoxia.mvp.kaifang.model.IHuanzhesModel;

import java.util.ArrayList;
import java.util.List;

public class PatientArchivesPresenter extends BasePresenter<PatientArchivesView> {
    private IPatientManageModel patientManageModel = new PatientManageModel();
    /**
     * Used only by editPatientNickName.
     */
    private IHuanzhesModel binganModel = new HuanzhesModel();

    private IAliYunOssModel aliYunOssModel = new AliYunOssModel();

    /**
     * isShow gates only showLoading; both branches hide, so a background reload with isShow false
     * still calls hideLoading.
     */
    public void doctorGetUserPatient(int uid, int patient_uid, int pid, boolean isShow) {
        if (isShow) {
            mView.showLoading();
        }
        patientManageModel.doctorGetUserPatient(uid, patient_uid, pid, new AbsModel.OnLoadListener<UserPatient>() {
            @Override
            public void onSuccess(UserPatient userPatient) {
                mView.hideLoading();
                mView.userPatientSuccess(userPatient);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.userPatientFail(msg);
            }
        }, tag);
    }

    /**
     * Same OSS upload flow as in AddPatientFilesPresenter, reporting to this screen's
     * uploadPhotoSuccess and uploadPhotoFailure.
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
                }, tag
        );
    }


    /**
     * No loading indicator is shown or hidden here; the page list goes straight to
     * getMedicineRecordsSuccess.
     */
    public void getMedicineRecords(int uid, int patient_uid, int pid, int pageNo, int pageSize) {
        patientManageModel.getMedicineRecords(uid, patient_uid, pid, pageNo, pageSize, new AbsModel.OnLoadListener<List<PatientCaseHistory>>() {
            @Override
            public void onSuccess(List<PatientCaseHistory> userPatient) {
                mView.getMedicineRecordsSuccess(userPatient);
            }

            @Override
            public void onFailure(String msg) {
                mView.getMedicineRecordsFail(msg);
            }
        }, tag);
    }

    //修改病历图
    //patient_uid patientId
    public void updateMedicalRecord(int uid, int patient_uid, int pid, List<String> imgs) {
        // Keeps only the text after the last slash of each entry: a/b/c.jpg becomes c.jpg, a bare
        // c.jpg stays as it is, and a/b/ becomes b because split drops trailing empty strings.
        // split never returns null, and it returns an empty array only for entries made entirely
        // of slashes, which the else branch keeps whole.
        List<String> images = new ArrayList<>();
        for(String img:imgs){
            String[] imgArr  = img.split("/");
            if(imgArr!=null&&imgArr.length>0){
                images.add(imgArr[imgArr.length-1]);
            }else {
                images.add(img);
            }
        }
        // Joins the names with commas and no trailing comma, so [x.jpg, y.jpg] gives x.jpg,y.jpg;
        // an empty input list leaves imgStr empty, and the empty string is still sent.
        String imgStr = "";
        for (int i = 0; i < images.size(); i++) {
            if (i == images.size() - 1)
                imgStr = imgStr + images.get(i);
            else
                imgStr = imgStr + images.get(i) + ",";
        }
        // This method never calls showLoading, yet both branches call hideLoading.
        patientManageModel.updateMedicalRecord(uid, patient_uid, pid, imgStr, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.updateMedicalRecordSuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.updateMedicalRecordFail(msg);
            }
        }, tag);
    }


    public void delPatientFiles(int uid, int caseId) {
        mView.showLoading();
        patientManageModel.delPatientFiles(uid, caseId, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object s) {
                mView.hideLoading();
                mView.delPatientFilesSuccess("删除成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.delPatientFilesFail(msg);
            }
        }, tag);
    }

    //添加患者到分组
    public void addPatientGroup(int uid, int group_id, String pids) {
        // pids is passed through as a single string; every group method in this class reports
        // failures through groupFaiure.
        patientManageModel.addPatientGroup(uid, group_id, pids, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.addPatientToGroupSuccess("添加成功!");
            }

            @Override
            public void onFailure(String msg) {
                mView.groupFaiure(msg);
            }
        }, tag);
    }


    //此方法用来添加分组/修改分组
    //id  待修改的分组id
    public void addtGroup(int id, int uid, String name) {
        // Success sends the same message whether the call added a group or edited one.
        patientManageModel.addOrEduitGroup(id, uid, name, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.groupSuccess("添加成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.groupFaiure(msg);
            }
        }, tag);
    }


    //从分组移除患者方法
    //pid 患者pid
    public void removeGrop(int uid, int pid) {
        // Calls removePatientToTotal on the model and reports success through removeGoupSuccess
        // with a fixed message.
        patientManageModel.removePatientToTotal(uid, pid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.removeGoupSuccess("加入成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.groupFaiure(msg);
            }
        }, tag);
    }

    //分组列表
    //uid 医生id
    public void patientGroupList(int uid) {
        // The group list goes to the view as received, and no loading indicator is involved.
        patientManageModel.patientGroupList(uid, new AbsModel.OnLoadListener<List<PatientGroup>>() {
            @Override
            public void onSuccess(List<PatientGroup> list) {
                mView.patientGroupListSuccess(list);
            }

            @Override
            public void onFailure(String msg) {
                mView.groupFaiure(msg);
            }
        }, tag);
    }


    public void editPatientNickName(int uid, int pid, String nickName) {
        mView.showLoading();
        // Sent to the HuanzhesModel instance's editPatientName rather than to the
        // patient-management model; success calls editUserNickName with no data.
        binganModel.editPatientName(uid, pid, nickName, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.editUserNickName();
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.editUserFaliure(msg);
            }
        }, tag);

    }

    public void notifyUploadMedicalRecord(int uid, int patient_uid, int pid) {
        mView.showLoading();
        // Takes the same uid, patient_uid and pid triple as updateMedicalRecord and reports a
        // fixed message on success.
        patientManageModel.notifyUploadMedicalRecord(uid, patient_uid, pid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object s) {
                mView.hideLoading();
                mView.notifyUploadMedicalRecordSuccess("通知成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.notifyUploadMedicalRecordFail(msg);
            }
        }, tag);
    }


    public void conCancelBlackList(int uid, int patient_uid) {
        mView.showLoading();
        // Success reports a fixed message through conCancelBlackListSuccess, and failures pass the
        // model's message to conCancelBlackListFail.
        patientManageModel.conCancelBlackList(uid, patient_uid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object s) {
                mView.hideLoading();
                mView.conCancelBlackListSuccess("屏蔽成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.conCancelBlackListFail(msg);
            }
        }, tag);
    }

}
