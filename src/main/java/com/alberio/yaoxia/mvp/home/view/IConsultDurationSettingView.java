/*
 * Declares callbacks for loading a ReceptionTime and for two separate updates, reception time and
 * consult time. Loading delivers the data, while the updates and every failure deliver message
 * strings.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.ReceptionTime;

public interface IConsultDurationSettingView extends BaseView {

    void getReceptionConsultTimeSuccess(ReceptionTime data);
    void getReceptionConsultTimeFail(String des);
    void updReceptionTimeSuccess(String des);
    void updReceptionTimeFail(String des);

    void updConsultTimeSuccess(String des);
    void updConsultTimeFail(String des);
}
