package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface IShezhi_gaimimaModel {
    /**
     * This variant takes a code; UpdateUserPwd takes the old password instead.
     */
    void UpdateUserPassword(int doctorId, String pass, String code, String newPass, AbsModel.OnLoadListener listener, Object tag);

    void UpdateUserPwd(int doctorId, String oldPwd, String newPwd, AbsModel.OnLoadListener listener, Object tag);

    void sendSms(String phone, int type, String extra, String extra1, AbsModel.OnLoadListener listener, Object tag);
}
