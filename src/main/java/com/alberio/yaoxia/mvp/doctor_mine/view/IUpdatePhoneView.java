/*
 * Three success and failure pairs, for user info, sending, and the isOldPhone check; does not
 * extend BaseView.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.entity.UserInfoEntity;

public interface IUpdatePhoneView {
    void showUserInfo(UserInfoEntity userInfoEntity);
    void showUserFailure(String message);//显示个人信息失败信息

    void sendSuccess();
    void sendFailure(String e);
    /**
     * Success of this check passes no value, and only the failure side carries a String.
     */
    void isOldPhone();
    void isOldPhoneFailure(String e);
}
