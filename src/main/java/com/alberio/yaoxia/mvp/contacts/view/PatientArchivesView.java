/*
 * Callback contract for the patient archive screen. Its callbacks mostly come in success and
 * failure pairs and cover patient grouping, photo upload, loading a patient's details, cancelling
 * a blacklist entry, editing the nickname, and updating, deleting, listing and notifying the
 * upload of medical records.
 */
package com.alberio.yaoxia.mvp.contacts.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.PatientCaseHistory;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.entity.UserPatient;

import java.util.List;

public interface PatientArchivesView extends BaseView {
    void removeGoupSuccess(String s);
    void groupSuccess(String s);
    void patientGroupListSuccess(List<PatientGroup> patientGroups);
    void groupFaiure(String msg);
    void uploadPhotoSuccess(String photoUrl);
    void uploadPhotoFailure(String msg);
    void userPatientSuccess(UserPatient patient);
    void userPatientFail(String msg);
    void conCancelBlackListSuccess(String msg);
    void conCancelBlackListFail(String msg);
    /**
     * Unlike every other callback in this interface, this success callback carries no value.
     */
    void editUserNickName();
    void editUserFaliure(String msg);
    void updateMedicalRecordSuccess(String msg);
    void updateMedicalRecordFail(String msg);
    void delPatientFilesSuccess(String msg);
    void delPatientFilesFail(String msg);
    void getMedicineRecordsSuccess(List<PatientCaseHistory> patientCaseHistories);
    void getMedicineRecordsFail(String msg);
    void notifyUploadMedicalRecordSuccess(String msg);
    void notifyUploadMedicalRecordFail(String msg);
    void addPatientToGroupSuccess(String msg);
}
