/*
 * Declares success and failure callbacks for four FreeDiagnose operations: fetching it, fetching
 * it by id, updating it and a notify step. Each failure carries a message string.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose;

public interface FreeDiagnoseSettingView extends BaseView{
    void getFeeClinicSuccess(FreeDiagnose freeDiagnose);
    void getFeeClinicClinicFail(String deg);
    void getByIdFeeClinicSuccess(FreeDiagnose freeDiagnose);
    void getByIdFeeClinicFail(String deg);
     void updateFreeClinicSuccess(String deg);
    void updateFreeClinicFail(String deg);
    void notifySuccee(String deg);
    void notifyFail(String deg);
}
