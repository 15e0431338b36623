/*
 * Receives patient groups and user info; only group loading has a failure callback, and BaseView
 * is not extended.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.entity.UserInfoEntity;

import java.util.List;

public interface ContactsView {
    void patientGroupListSuccess(List<PatientGroup> data);
    void groupFaiure(String msg);

    void UserInfoSuccess(UserInfoEntity data);

}
