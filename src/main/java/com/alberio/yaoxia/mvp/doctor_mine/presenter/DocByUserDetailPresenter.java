/*
 * Backs a doctor's patient-detail screen. It renames the patient, loads the patient's files page
 * by page, sends a reminder to complete their information, manages patient groups and fetches the
 * latest in-progress chat. Each method forwards its arguments with the presenter's tag to a model
 * field and maps the callbacks onto view methods. Group requests report failures through
 * groupFaiure, and renaming and completeInfo share editUserFaliure. Only the chat callbacks check
 * mView for null.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.PatientFileList;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.mvp.chat.model.ChatModel;
import com.alberio.yaoxia.mvp.contacts.model.IPatientManageModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.PatientManageModel;
import com.alberio.yaoxia.mvp.doctor.model.ChatModelImpl;
import com.alberio.yaoxia.mvp.doctor_mine.view.DocByUserDetailView;
import com.alberio.yaoxia.mvp.kaifang.model.HistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.model.HuanzhesModel;
import com.alberio.yaoxia.mvp.kaifang.model.IHistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.model.IHuanzhesModel;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModel;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModelImpl;

import java.util.List;

public class DocByUserDetailPresenter extends BasePresenter<DocByUserDetailView> {
    ChatModel modelchat = new ChatModelImpl();


    IHistoryPrescriptionModel model1 = new HistoryPrescriptionModel();
    IPatientManageModel model = new PatientManageModel();
    IHuanzhesModel binganModel = new HuanzhesModel();
    SelectPharmacyModel model2 = new SelectPharmacyModelImpl();

    /**
     * Sends the new name through binganModel. On success the view's editUserNickName is called
     * with no arguments.
     */
    public void editPatientNickName(int uid, int pid, String name) {
        binganModel.editPatientName(uid, pid, name, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.editUserNickName();
            }

            @Override
            public void onFailure(String msg) {
                mView.editUserFaliure(msg);
            }
        }, tag);
    }


    /**
     * This version wraps the request in the loading indicator and hides it on either outcome.
     */
    public void patientFilesList(int uid, int patient_uid, int pid, int pageNo, int pageSize) {
        mView.showLoading();
        model.patientFilesList(uid, patient_uid, pid, pageNo, pageSize, new AbsModel.OnLoadListener<PatientFileList>() {
            @Override
            public void onSuccess(PatientFileList patientFileList) {
                mView.hideLoading();
                mView.patientFilesList(patientFileList);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.patientFilesListFaiure(msg);
            }
        }, tag);
    }

    /**
     * Same request and same callbacks as patientFilesList, but without the loading indicator. The
     * view therefore cannot tell which method produced a given page.
     */
    public void patientFilesListref(int uid, int patient_uid, int pid, int pageNo, int pageSize) {
        model.patientFilesList(uid, patient_uid, pid, pageNo, pageSize, new AbsModel.OnLoadListener<PatientFileList>() {
            @Override
            public void onSuccess(PatientFileList patientFileList) {
                mView.patientFilesList(patientFileList);
            }

            @Override
            public void onFailure(String msg) {
                mView.patientFilesListFaiure(msg);
            }
        }, tag);

    }

    /**
     * 完善信息
     */


    public void completeInfo(int patientid, int uid, String patientName) {
        // On success the view gets fixed reminder text. Failures go to editUserFaliure, the
        // callback also used for renaming.
        model.compleateInfo(patientid, uid, patientName, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.complateInfoSuccess("提醒成功!");
            }

            @Override
            public void onFailure(String msg) {
                mView.editUserFaliure(msg);
            }
        }, tag);
    }

    /**
     * 将患者移到组里面
     */

    public void addPatientGroup(int id, int groupID, String pids) {
        // pids is a String here: a JSON array of patient pids.
        model.addPatientGroup(id, groupID, pids, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                // The success data is ignored, and the view gets fixed text.
                mView.addPatientToGroupSuccess("添加成功!");
            }

            @Override
            public void onFailure(String msg) {
                mView.groupFaiure(msg);
            }
        }, tag);
    }

    /**
     * 添加修改组
     *
     * @param groupID
     * @param uid
     * @param name
     */
    public void addtGroup(int groupID, int uid, String name) {
        // Whatever groupID is, success reports the same fixed text through groupSuccess.
        model.addOrEduitGroup(groupID, uid, name, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.groupSuccess("添加成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.groupFaiure(msg);

            }
        }, tag);
    }

    /**
     * 获取组列表
     *
     * @param id
     */
    public void patientGroupList(int id) {
        model.patientGroupList(id, new AbsModel.OnLoadListener<List<PatientGroup>>() {
            @Override
            public void onSuccess(List<PatientGroup> patientGroups) {
                // The list of groups goes to the view as the model delivers it.
                mView.patientGroupListSuccess(patientGroups);
            }

            @Override
            public void onFailure(String msg) {
                mView.groupFaiure(msg);

            }
        }, tag);
    }

    /**
     * 移动组
     *
     * @param id
     * @param pid
     */
    public void removeGrop(int id, int pid) {
        model.removePatientToTotal(id, pid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object data) {
                mView.removeGoupSuccess("加入成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.groupFaiure(msg);
            }
        }, tag);

    }

    /*
    获取最近一条的对话
     */


    public void getLatestInProcess(String patient_uid, int pid, int docid) {
        modelchat.getLatestInProcess(patient_uid, pid, docid, new AbsModel.OnLoadListener<ChatGetOne>() {
            @Override
            public void onSuccess(ChatGetOne chatGetOne) {
                // These are the only callbacks in this presenter that check mView, so a result
                // arriving after the view is cleared is dropped instead of throwing.
                if (mView != null) {
                    mView.getLatestInProcess(chatGetOne);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mView != null) {
                    mView.getLatesInprocessFailure(msg);
                }
            }
        }, tag);
    }


}
