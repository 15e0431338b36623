/*
 * Callbacks for a doctor's view of one patient: group listing and membership changes, the latest
 * in-process chat, nickname edits, file lists and info completion. Some outcomes have only a
 * success callback, such as removeGoupSuccess and addPatientToGroupSuccess, and groupFaiure is the
 * only group failure callback.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ChatGetOne;
import com.alberio.yaoxia.entity.PatientFileList;
import com.alberio.yaoxia.entity.PatientGroup;

import java.util.List;

public interface DocByUserDetailView extends BaseView {
    void patientGroupListSuccess(List<PatientGroup> patientGroupList);
    void groupSuccess(String msg);
    void groupFaiure(String msg);
    void removeGoupSuccess(String msg);
    void getLatestInProcess(ChatGetOne chatGetOne);
    void getLatesInprocessFailure(String msg);
    void editUserNickName();
    void editUserFaliure(String msg);
    void patientFilesList(PatientFileList patientFileList);
    void patientFilesListFaiure(String msg);
    void complateInfoSuccess(String msg);
    void addPatientToGroupSuccess(String msg);
}
