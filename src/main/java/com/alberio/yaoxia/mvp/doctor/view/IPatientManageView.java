/*
 * Receives a PatientAlertEntity by id and the result of answering a visit request, where the
 * disagree callback carries a message.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.PatientAlertEntity;

public interface IPatientManageView {
    void getPrescriptionById(PatientAlertEntity prescriptionDetailEntity);
    void getPrescriptionByIdFailure(String msg);
    void showAllDataFailure(String msg);
    void agreeRequestVisit();
    void disagreeRequestVisit(String msg);
}
