/*
 * Callbacks through which a presenter hands a screen the list of hospitals found, or reports that
 * the lookup failed.
 */
package com.alberio.yaoxia.mvp.login.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.HospitalEntity;

import java.util.List;

public interface ISearchMechanismView extends BaseView {
    void getHospitalsSuccess(List<HospitalEntity> mList);
    void getHospitalsFail();
}
