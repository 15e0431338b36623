/*
 * Declares callbacks for listing AgrtRp entries and for sending to a patient. Failures and send
 * success are reported as messages.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.home.entity.AgrtRp;

import java.util.List;

public interface IShareAgrtRpView extends BaseView {

    void getAgrtRpListSuccess(List<AgrtRp> data);
    void getAgrtRpListFail(String des);
    void sendPatientSuccess(String des);
    void sendPatientFail(String des);

}
