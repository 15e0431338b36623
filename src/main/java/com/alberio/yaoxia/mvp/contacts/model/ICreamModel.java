/*
 * Declares one send call taking a doctor id, patientids string and isbatch int.
 */
package com.alberio.yaoxia.mvp.contacts.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface ICreamModel {
    void sendPatientGelIm(int doctorId, String patientids, int isbatch, AbsModel.OnLoadListener listener, Object obj);
}
