/*
 * Declares the data-access contract for patient lists and reminders grouped by waiting state:
 * consult cache lookup, patients waiting to fill a form, unpaid prescriptions, and follow-up or
 * revisit lists. Every method is asynchronous and reports through an AbsModel.OnLoadListener, with
 * a tag passed alongside each request. The unpaid-prescription list also takes a LifecycleOwner.
 */
package com.alberio.yaoxia.mvp.conv.model;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.mvp.conv.entity.WDrugPatient;
import com.alberio.yaoxia.mvp.conv.entity.WInfoPatient;

import java.util.List;

public interface IWaitForModel {
    void getConsultCache(int ptid , AbsModel.OnLoadListener listener, Object tag);
    void getWaitingFilledList(int doctor_uid, int pageIndex, int pageSize, AbsModel.OnLoadListener<List<WInfoPatient>> listener, Object tag);
    void waitingFilledRemind(int crid, AbsModel.OnLoadListener listener, Object tag);
    void getWaitPayPrescriptionList(int doctor_uid, int pageIndex, int pageSize, AbsModel.OnLoadListener<List<WDrugPatient>> listener, Object tag, LifecycleOwner lifecycleOwner);
    void waitPayPrescriptionRemind(int ptId, AbsModel.OnLoadListener listener, Object tag);
    void followAndVisitingSingle(int uid, int patient_uid, int pid, int type, AbsModel.OnLoadListener listener, Object tag);
    void followAndVisitingBatch(int uid, int type, AbsModel.OnLoadListener listener, Object tag);
    void patientFollowAndVisitList(int doctor_uid, int type, int search_type, int pageIndex, int pageSize,  AbsModel.OnLoadListener listener, Object tag);
}
