/*
 * Callbacks for looking up user info, finding patients by phone, and creating or updating a
 * patient.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.PatientEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;

import java.util.ArrayList;

public interface IHuanzheActivityView extends BaseView {

    void getUserInfoSuccess(UserInfoEntity userInfoEntity);

    void getUserInfoFailure(String message);

    void getUserInfoByPhoneSuccess(ArrayList<PatientEntity> list);

    void  getUserInfoByPhoneFailure(String msg);

    /**
     * Creation and update both deliver their result as a plain Object, with no typed payload.
     */
    void  createPatient(Object o);

    void  updatePatient(Object o);

    /**
     * Creating and updating both report a failure here.
     */
    void  createPatientFailure(String msg);
}
