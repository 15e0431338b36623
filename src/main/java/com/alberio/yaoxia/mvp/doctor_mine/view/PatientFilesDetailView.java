/*
 * Extends BaseView with one callback for a PatientFileDetail result and one failure callback that
 * takes a message.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.PatientFileDetail;

public interface PatientFilesDetailView extends BaseView {
    void patientFilesDetail(PatientFileDetail info);
    void patientFailure(String msg);
}
