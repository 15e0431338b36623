package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.contacts.entity.MedicalRecordCount;

/**
 * Export delivers a download URL. Record counts arrive as MedicalRecordCount.
 */
public interface ICaseExportView extends BaseView {
    void exportToWordSuccess(String downloadUrl);
    void exportToWordFail(String msg);

    void getMedicalRecordCountSuccess(MedicalRecordCount medicalRecordCount);
    void getMedicalRecordCountFail(String msg);
}
