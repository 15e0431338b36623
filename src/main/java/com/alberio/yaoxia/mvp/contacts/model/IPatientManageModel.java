/*
 * Declares the data calls for managing a doctor's patients: patient files and medical records,
 * image uploads, coupons, patient groups, a blacklist and submit or upload notices. Each method
 * returns void and hands its outcome to an AbsModel.OnLoadListener, typed where a payload is
 * expected and raw otherwise, plus a trailing Object named obj or tag. Paged calls take a page
 * number and page size. getPatientMedicalList is the only call that also takes a LifecycleOwner.
 */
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

public interface IPatientManageModel extends AbsModel {
    //patientFiles
    void patientFilesList(int uid, int patient_uid, int pid, int pageNo, int pageSize, AbsModel.OnLoadListener<PatientFileList> listener, Object obj);

    /**
     * Uses the same uid, patient_uid, pid order as patientFilesList, but yields a single
     * UserPatient instead of a page.
     */
    void doctorGetUserPatient(int uid, int patient_uid, int pid, AbsModel.OnLoadListener<UserPatient> listener, Object obj);

    /**
     * The upload result comes back as a String through the typed listener.
     */
    void uploadImage(File file, String type, AbsModel.OnLoadListener<String> listener, Object obj);

    /**
     * Unlike uploadImage, this takes no type. Both deliver a String result.
     */
    void uploadImag(File file, AbsModel.OnLoadListener<String> listener, Object obj);

    /**
     * All images travel in the one imgs String, and updDate is a String too, so the caller formats
     * both before the call. Age is split into patientAge and patientMoonsAge, both ints.
     */
    void addPatientFiles(String patientName, int patientAge, int gender, int patient_uid, int pid, int uid, String complaint,
                         String personalHistory, int patientMoonsAge, String analysis, String symptom, String imgs,
                         String treatment, String updDate,
                         AbsModel.OnLoadListener listener, Object obj);

    /**
     * The parameters match addPatientFiles, with id put in front. Add or reorder fields in
     * both methods together.
     */
    void eduitPatientFiles(int id, String patientName, int patientAge, int gender, int patient_uid, int pid,
                           int uid, String complaint, String personalHistory, int patientMoonsAge, String analysis,
                           String symptom, String imgs, String treatment, String updDate,
                           AbsModel.OnLoadListener listener, Object obj);

    /**
     * Raw listener: the call declares no result type.
     */
    void delPatientFiles(int uid, int caseId, AbsModel.OnLoadListener listener, Object obj);

    void findOnePatientFilesById(int uid, int id, AbsModel.OnLoadListener<PatientFileDetail> listener, Object obj);

    /**
     * Ids come in patientUid, pid, uid order, while getMedicineRecords starts with uid; all are
     * ints, so passing them in the wrong order still compiles.
     */
    void medicalRecordsHistory(int patientUid, int pid, int uid, int pageIndex, int pageSize, AbsModel.OnLoadListener<List<AllImgCase>> listener, Object obj);

    void getMedicineRecords(int uid, int patient_uid, int pid, int pageNo, int pageSize, AbsModel.OnLoadListener<List<PatientCaseHistory>> listener, Object obj);

    /**
     * Takes only a patient id, with no doctor uid, unlike most calls here.
     */
    void getPreByPtid(int mPatientId, AbsModel.OnLoadListener<PatientAlertEntity> caseHistoryListener, Object obj);
    /**
     * Raw listener, so no typed result is declared for the send.
     */
    void doctorGivePatientCouponSend(int uid, int pid,int couponTypeId, AbsModel.OnLoadListener listener, Object tag);
    void currentDoctorGivePatientCouponEvents(int doctorId, AbsModel.OnLoadListener listener, Object tag);


    /**
     * state is passed through as a plain int; this interface sets no allowed values.
     */
    void coorperation(int uid, int reExaminationId, int state, AbsModel.OnLoadListener listener, Object tag);
    void compleateInfo(int patient_id, int uid, String patientName, AbsModel.OnLoadListener listener, Object tag);
    void patientGroupList(int docId, AbsModel.OnLoadListener<List<PatientGroup>> listener, Object tag);
    /**
     * name is a String here, while deletePatientGroup takes an int group id.
     */
    void addOrEduitGroup(int id, int uid, String name, AbsModel.OnLoadListener listener, Object tag);
    void getDoctorBiackList(int docId, int currentPage, int pageSize, AbsModel.OnLoadListener<List<BlackPatient>> listener, Object tag);
    void conCancelBlackList(int docId, int userPatientId, AbsModel.OnLoadListener listener, Object tag);
    /**
     * The patients to add are packed into the single pids String, and grop_id names the target
     * group.
     */
    void addPatientGroup(int uid, int grop_id, String pids, AbsModel.OnLoadListener listener, Object tag);
    void deletePatientGroup(int docId, int groupId, AbsModel.OnLoadListener listener, Object tag);
    void removePatientToTotal(int uid, int pid, AbsModel.OnLoadListener listener, Object tag);

    /**
     * Same signature as notifySubmitConsultImg, so only the method name decides which notice is
     * sent.
     */
    void notifySubmitConsultForm(int uid, int crid, AbsModel.OnLoadListener listener, Object tag);
    void notifySubmitConsultImg(int uid, int crid, AbsModel.OnLoadListener listener, Object tag);
    void notifyUploadMedicalRecord(int uid, int patient_uid, int pid, AbsModel.OnLoadListener listener, Object tag);
    /**
     * Yields a list of Strings and is tied to the given LifecycleOwner.
     */
    void getPatientMedicalList(int patientId, int pid, AbsModel.OnLoadListener<List<String>> listener, Object tag, LifecycleOwner lifecycleOwner);
    /**
     * imgs is again one String, as in addPatientFiles, here for the record named by uid,
     * patient_uid and pid.
     */
    void updateMedicalRecord(int uid, int patient_uid, int pid, String imgs, AbsModel.OnLoadListener listener, Object tag);
}
