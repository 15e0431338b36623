/*
 * Callback contract for a form consultation view: it receives a loaded consult form or the failure
 * text.
 */
package com.alberio.yaoxia.mvp.contacts.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ConsultForm;

public interface FormConsultationDetailView extends BaseView {
    void consultDetailSuccess(ConsultForm consultForm);
    void consultDetailFail(String msg);
}
