/*
 * Callbacks reporting whether sending to a patient succeeded, each with a text.
 */
package com.alberio.yaoxia.mvp.contacts.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface IShareCream2PatientView extends BaseView {
    void sendPatientSuccess(String message);
    void sendPatientFail(String msg);
}
