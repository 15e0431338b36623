/*
 * Receives a list of PrescriptionEnvaluateEntity items, or a failure message string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.PrescriptionEnvaluateEntity;

import java.util.List;

public interface IPreEvaluateView {
    void showPrescriptionList(List<PrescriptionEnvaluateEntity> data);
    void showPreOrderFailure(String msg);
}
