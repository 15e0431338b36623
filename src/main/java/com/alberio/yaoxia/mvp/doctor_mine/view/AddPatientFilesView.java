/*
 * Callbacks that a patient-file editing screen implements, as success/failure pairs for loading a
 * file's detail, saving it and uploading a photo, with each failure taking a message.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.PatientFileDetail;

public interface AddPatientFilesView extends BaseView{
    void patientFilesDetail(PatientFileDetail patientFileDetail);
    void patientFailure(String msg);
    void addPatientFiles(String s);
    void addPatientFailure(String msg);
    void uploadPhotoSuccess(String s);
    void uploadPhotoFailure(String msg);
}
