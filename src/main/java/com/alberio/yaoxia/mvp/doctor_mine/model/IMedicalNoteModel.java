/*
 * Declares model calls for a patient's medical records: listing, detail, prescription and
 * consultation lists, counts over a date range, export, delete and add-or-update. Most calls
 * identify the patient by uid, patient_uid and pid2. The interface does not extend AbsModel.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.mvp.contacts.entity.MedicalRecordCount;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;

import java.util.List;

public interface IMedicalNoteModel {
    void getListMedicalRecord(int uid, int patient_uid, int pid2, int pageNo, int pageSize, AbsModel.OnLoadListener<List<MedicalNote>> onLoadListener, Object tag);

    /**
     * The record id comes first, before the usual uid, patient_uid and pid2 ints.
     */
    void getMedicalRecordDetails(int id, int uid, int patient_uid, int pid2, AbsModel.OnLoadListener<MedicalNote> onLoadListener, Object tag);

    /**
     * It has the same signature and result type as getConsultationList, so only the name selects
     * which list loads.
     */
    void getPrescriptionList(int uid, int patient_uid, int pid2, int pageNo, int pageSize, AbsModel.OnLoadListener<List<MedicalNoteRecord>> onLoadListener, Object tag);

    /**
     * Dates, the email and the items are passed as Strings; the result is untyped.
     */
    void exportToWord(int uid, int patient_uid, int pid2,
                      String startDate, String endDate, String email, String items,
                      AbsModel.OnLoadListener onLoadListener, Object tag);

    void getConsultationList(int uid, int patient_uid, int pid2, int pageNo, int pageSize, AbsModel.OnLoadListener<List<MedicalNoteRecord>> onLoadListener, Object tag);

    /**
     * The date range is passed as Strings, and the result is a MedicalRecordCount.
     */
    void getRedicalRecordCount(int uid, int patient_uid, int pid2, String startDate, String endDate, AbsModel.OnLoadListener<MedicalRecordCount> onLoadListener, Object tag);

    /**
     * Deletion needs only the record id.
     */
    void delMedicalRecord(int id, AbsModel.OnLoadListener onLoadListener2, Object tag);

    /**
     * The whole record is passed as one json String, and the result is an Integer.
     */
    void addOrUpdMedicalRecord(String json, AbsModel.OnLoadListener<Integer> onLoadListener, Object tag);
}
