/*
 * Declares callbacks for sending to a patient and for fetching a template share count as an int.
 */
package com.alberio.yaoxia.mvp.home.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface ISelectPatientView extends BaseView {

    void sendPatientSuccess(String des);
    void sendPatientFail(String des);
    void getTemplateShareNumSuccess(int data);
    void getTemplateShareNumFail(String des);

}
