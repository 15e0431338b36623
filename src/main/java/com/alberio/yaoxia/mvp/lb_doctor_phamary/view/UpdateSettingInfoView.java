/*
 * Receives the save-details success message and the stored service detail list, with a separate
 * failure message for each request.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ServiceDetail;

import java.util.List;

public interface UpdateSettingInfoView extends BaseView {
    void addServiceDetails(String msg);

    void addServiceDetailsFailure(String msg);

    void getServiceDetail(List<ServiceDetail> details);

    void getServiceDetailFailure(String msg);
}
