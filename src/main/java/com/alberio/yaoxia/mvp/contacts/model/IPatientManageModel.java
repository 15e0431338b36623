package com.alberio.yaoxia.mvp.contacts.model;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AllImgCase;
import com.alberio.yaoxia.entity.PatientAlertEntity;
import com.alberio.yaoxia.entity.PatientCaseHistory;
import com.alberio.yaoxia.entity.PatientFileDetail;
import com.alberio.yaoxia.entity.PatientFileList;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.entity.UserPatient;
import com.alberio.yaoxia.mvp.conv.entity.BlackPatient;

import java.io.File;
import java.util.List;

/**
 * Results arrive only through the listener. Raw AbsModel.OnLoadListener parameters give no typed
 * result.
 */
public interface IPatientManageModel extends AbsModel {
    //patientFiles
    void patientFilesList(int doctorId, int cluId, int detailId, int groupId, int filterStatus, AbsModel.OnLoadListener<PatientFileList> listener, Object obj);

    void doctorGetUserPatient(int sendUserId, int doctorId, int userId, AbsModel.OnLoadListener<UserPatient> listener, Object obj);

    void uploadImage(File file, String imageName, AbsModel.OnLoadListener<String> listener, Object obj);

    /**
     * Unlike uploadImage, this takes no image name. Both deliver a String result.
     */
    void uploadImag(File file, AbsModel.OnLoadListener<String> listener, Object obj);

    /**
     * This takes a long run of positional int and String parameters. A swapped argument of the
     * same type still compiles, so check the order at every call site.
     */
    void addPatientFiles(String name, int gender, int age, int maritalStatus, int nation, int modify, String mobile,
                         String patientNo, int clusterId, String occupation, String patientIdImage, String remark,
                         String caseApplyId, String surgeryApplyId,
                         AbsModel.OnLoadListener listener, Object obj);

    /**
     * The parameters match addPatientFiles, with patientId put in front. Add or reorder fields in
     * both methods together.
     */
    void eduitPatientFiles(int patientId, String name, int gender, int age, int maritalStatus, int nation,
                           int modify, String mobile, String patientNo, int clusterId, String occupation,
                           String patientIdImage, String remark, String caseApplyId, String surgeryApplyId,
                           AbsModel.OnLoadListener listener, Object obj);

    void delPatientFiles(int patientId, int doctorId, AbsModel.OnLoadListener listener, Object obj);

    void findOnePatientFilesById(int mPatientId, int doctorId, AbsModel.OnLoadListener<PatientFileDetail> listener, Object obj);

    void medicalRecordsHistory(int doctorId, int cluId, int startTime, int endTime, int userId, AbsModel.OnLoadListener<List<AllImgCase>> listener, Object obj);

    void getMedicineRecords(int userId, int doctorId, int startTime, int endRime, int userPatientNo, AbsModel.OnLoadListener<List<PatientCaseHistory>> listener, Object obj);

    /**
     * The listener receives a PatientAlertEntity, whatever the parameter is called.
     */
    void getPreByPtid(int mPatientId, AbsModel.OnLoadListener<PatientAlertEntity> caseHistoryListener, Object obj);
    void doctorGivePatientCouponSend(int doctorId, int eventId,int sendUserId, AbsModel.OnLoadListener listener, Object tag);
    void currentDoctorGivePatientCouponEvents(int doctorId, AbsModel.OnLoadListener listener, Object tag);


    void coorperation(int doctorId, int userPatientNo, int commitmentItem, AbsModel.OnLoadListener listener, Object tag);
    void compleateInfo(int userPatientId, int doctorId, String myWord, AbsModel.OnLoadListener listener, Object tag);
    void patientGroupList(int docId, AbsModel.OnLoadListener<List<PatientGroup>> listener, Object tag);
    /**
     * groupId is a String here, while deletePatientGroup takes an int group id.
     */
    void addOrEduitGroup(int mDocId, int mUserPatientId, String groupId, AbsModel.OnLoadListener listener, Object tag);
    /**
     * Results are paged by currentPage and pageSize.
     */
    void getDoctorBiackList(int docId, int currentPage, int pageSize, AbsModel.OnLoadListener<List<BlackPatient>> listener, Object tag);
    void conCancelBlackList(int docId, int userPatientId, AbsModel.OnLoadListener listener, Object tag);
    void addPatientGroup(int docId, int groupType, String groupName, AbsModel.OnLoadListener listener, Object tag);
    void deletePatientGroup(int docId, int groupId, AbsModel.OnLoadListener listener, Object tag);
    void removePatientToTotal(int docId, int userPatientId, AbsModel.OnLoadListener listener, Object tag);

    void notifySubmitConsultForm(int userId, int formId, AbsModel.OnLoadListener listener, Object tag);
    void notifySubmitConsultImg(int userId, int imgId, AbsModel.OnLoadListener listener, Object tag);
    void notifyUploadMedicalRecord(int patientNo, int doctorId, int medicalId, AbsModel.OnLoadListener listener, Object tag);
    /**
     * This is the only method in this interface that takes a LifecycleOwner, and it delivers a
     * list of plain strings.
     */
    void getPatientMedicalList(int type, int cluId, AbsModel.OnLoadListener<List<String>> listener, Object tag, LifecycleOwner lifecycleOwner);
    void updateMedicalRecord(int doctorId, int userId, int medicalRecordId, String caseDesc, AbsModel.OnLoadListener listener, Object tag);
}
