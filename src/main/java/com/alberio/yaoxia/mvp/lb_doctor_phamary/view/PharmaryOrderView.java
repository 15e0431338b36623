/*
 * Receives a page of the appointment list and the tab counts, each paired with its own failure
 * callback that carries the model's message.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ClinicTabCount;
import com.alberio.yaoxia.entity.ServieceAppList;

import java.util.List;

public interface PharmaryOrderView extends BaseView {
    void serviceApptList(List<ServieceAppList> list);

    void serviceAppListFailure(String msg);

    void getClinicTabCount(ClinicTabCount count);

    void getClinicTabCountFalure(String msg);
}
