/*
 * Receives the detail object of one appointment, or the model's failure message.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ServiceAppDetail;

public interface PhyOrderDetailView extends BaseView {
    void getServiceApptDetail(ServiceAppDetail detail);

    void getServiceAppDetailFailure(String msg);
}
