/*
 * Declares the success and failure callbacks for sending to a patient, both carrying a message.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface IShareAgrt2PatientView extends BaseView {

    void sendPatientSuccess(String des);
    void sendPatientFail(String des);

}
