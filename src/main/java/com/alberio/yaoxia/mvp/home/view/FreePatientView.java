/*
 * Declares the result callbacks for loading a list of FreePatient entries: the list on success, or
 * a message string on failure.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.FreePatient;

import java.util.List;

public interface FreePatientView extends BaseView {
     void getFeeClinicListSuccess(List<FreePatient> freePatient);
     void getFeeClinicListFail(String deg);
}
