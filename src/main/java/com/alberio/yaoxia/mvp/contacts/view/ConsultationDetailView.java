/*
 * Callback contract for a view that receives a loaded consult form or the failure message.
 */
package com.alberio.yaoxia.mvp.contacts.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ConsultForm;

public interface ConsultationDetailView extends BaseView {
    void consultDetailSuccess(ConsultForm consultForm);
    void consultDetailFail(String msg);
}
