package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.mvp.contacts.entity.MedicalRecordCount;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNote;
import com.alberio.yaoxia.mvp.doctor_mine.entity.MedicalNoteRecord;

import java.util.List;

/**
 * Does not extend AbsModel, so listeners are qualified with AbsModel.
 */
public interface IMedicalNoteModel {
    void getListMedicalRecord(int doctorId, int pageIndex, int pageSize, int type, int patientId, AbsModel.OnLoadListener<List<MedicalNote>> onLoadListener, Object tag);

    void getMedicalRecordDetails(int orderId, int ptId, int doctorId, int patientId, AbsModel.OnLoadListener<MedicalNote> onLoadListener, Object tag);

    /**
     * token is an int here, while IBingan_DianziModel takes it as a String.
     */
    void getPrescriptionList(int token, int pageIndex, int patientCode, int queryDate, int DateType, AbsModel.OnLoadListener<List<MedicalNoteRecord>> onLoadListener, Object tag);

    /**
     * Dates and id lists are passed as Strings; the result is untyped.
     */
    void exportToWord(int doctorId, int patientId, int type,
                      String startDate, String endDate, String ptIds, String orderIds,
                      AbsModel.OnLoadListener onLoadListener, Object tag);

    void getConsultationList(int doctorId, int pageIndex, int pageSize, int type, int ZxOrCf, AbsModel.OnLoadListener<List<MedicalNoteRecord>> onLoadListener, Object tag);

    void getRedicalRecordCount(int doctorId, int patientId, int dateType, String startDate, String endDate, AbsModel.OnLoadListener<MedicalRecordCount> onLoadListener, Object tag);

    void delMedicalRecord(int ptId, AbsModel.OnLoadListener onLoadListener2, Object tag);

    /**
     * The record is sent as one JSON string, and the listener yields an Integer.
     */
    void addOrUpdMedicalRecord(String json, AbsModel.OnLoadListener<Integer> onLoadListener, Object tag);
}
