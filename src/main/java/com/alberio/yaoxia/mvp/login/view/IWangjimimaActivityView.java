/*
 * Callbacks for a password lookup and reset screen, with success and failure methods for each
 * step. SendRegSms and ResetPwd take an untyped Object payload.
 */
package com.alberio.yaoxia.mvp.login.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.FindPwdEntity;

public interface IWangjimimaActivityView extends BaseView {
    void FindPwd(FindPwdEntity entity);
    void NoFindPwd(String massage);
    void SendRegSms(Object massage);
    void SendRegFailure(String massage);
    void ShowFalure(String massage);
    void ResetPwd(Object massage);
}
