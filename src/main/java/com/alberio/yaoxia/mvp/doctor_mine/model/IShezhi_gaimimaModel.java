/*
 * Declares two password change calls and an SMS sending call. It names AbsModel.OnLoadListener
 * directly because it does not extend AbsModel.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface IShezhi_gaimimaModel {
    /**
     * This variant takes the old password; UpdateUserPwd takes a code instead.
     */
    void UpdateUserPassword(int Uid, String updateField, String oldpassword, String Password, AbsModel.OnLoadListener listener, Object tag);

    void UpdateUserPwd(int uid, String password, String code, AbsModel.OnLoadListener listener, Object tag);

    /**
     * devicecode and version are Strings sent with the phone and the int type.
     */
    void sendSms(String phone, int type, String devicecode, String version, AbsModel.OnLoadListener listener, Object tag);
}
