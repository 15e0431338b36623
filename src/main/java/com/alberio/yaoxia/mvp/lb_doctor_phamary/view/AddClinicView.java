/*
 * Receives the add and edit success messages and one failure message shared by both.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface AddClinicView extends BaseView {
    void addClinic(String msg);

    void addClinicFaiure(String msg);

    void editClinic(String msg);
}
