package com.alberio.yaoxia.mvp.contacts.model;

import com.alberio.yaoxia.common.model.AbsModel;

/**
 * This does not extend AbsModel and borrows only AbsModel.OnLoadListener.
 */
public interface ICreamModel {
    void sendPatientGelIm(int doctorId, String content, int patientid, AbsModel.OnLoadListener listener, Object obj);
}
