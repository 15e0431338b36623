/*
 * Extends BaseView with callbacks for certificate submission, an update, and a list of ClinicMsg
 * items, each failure taking a String.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ClinicMsg;

import java.util.List;

public interface PhyMessageView extends BaseView {
    void submitCertSuccess(Object data);
    void submitCerFail(String msg);

    /**
     * Has no failure method of its own and takes an Object, like submitCertSuccess.
     */
    void refuseSubmitCert(Object data);
    void updatemsg(Object data);
    void updatemsgFailure(String msg);

    void clinicMsgList(List<ClinicMsg> clinicMsgList);
    void clincMsetListFailure(String msg);
}
