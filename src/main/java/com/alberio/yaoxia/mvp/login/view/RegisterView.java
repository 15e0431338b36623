/*
 * Callbacks a registration screen implements, through which a presenter reports message sending,
 * account registration and user-info registration, with failures passed as strings.
 */
package com.alberio.yaoxia.mvp.login.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.UserEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;

public interface RegisterView extends BaseView{
    void sendMsgSucceed(String massage);
    void sendMsgFailure(String massage);
    void registerSuccess(UserEntity entity);
    void rigisterFailure(String massage);
    void onRegisterUserInfoSuccess(UserInfoEntity mEntity);
}
