/*
 * Delivers either a UserInfoEntity or a failure message, and does not extend BaseView.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.entity.UserInfoEntity;

public interface IZizhixianshiView {
    void getUser(UserInfoEntity userInfoEntity);
    void getUserFailure(String message);//显示个人信息失败信息
}
