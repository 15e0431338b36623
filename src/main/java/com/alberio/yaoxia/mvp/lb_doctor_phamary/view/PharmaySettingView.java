/*
 * Receives the clinic-deletion message and the service list, each paired with a failure callback
 * that takes the model's message.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ServiceList;

import java.util.List;

public interface PharmaySettingView extends BaseView {
    void deleteClinic(String msg);

    void deleteClinicFailure(String msg);

    void getServiceList(List<ServiceList> lists);

    void getServiceListFailure(String msg);
}
