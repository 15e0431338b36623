/*
 * Callbacks a third-party login screen implements. A presenter uses them to report login and
 * message-sending results, and to send the screen on to WeiXin binding (with the openid, unionid
 * and nickname) or to rigister. Failure callbacks carry a message string.
 */
package com.alberio.yaoxia.mvp.login.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.UserEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;

public interface IThirdLoginView extends BaseView {
    void loginSuccess(UserEntity entity);
    void loginfaild(String message);
    void sendMsgSucceed(String message);
    void sendMsgFail(String message);
    void toBindWeiXin(String openid,String unionid,String nickname);
    void onLoginSuccess(UserInfoEntity entity);
    void onBindAccountSuccess(UserInfoEntity entity);
    void toRigister();
}
