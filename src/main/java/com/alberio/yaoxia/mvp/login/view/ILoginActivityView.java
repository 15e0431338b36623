/*
 * Callbacks a login screen implements so a presenter can report account login or third-party
 * binding success.
 */
package com.alberio.yaoxia.mvp.login.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.UserInfoEntity;

public interface ILoginActivityView extends BaseView{
    //用户名登入账户
    void onLoginSuccess(UserInfoEntity entity);
    //三方登入账户
    void onBindAccountSuccess(UserInfoEntity entity);
}
