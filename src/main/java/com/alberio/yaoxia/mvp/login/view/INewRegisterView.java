/*
 * Callbacks a registration screen receives for verification-message send results and successful
 * registration.
 */
package com.alberio.yaoxia.mvp.login.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface INewRegisterView extends BaseView{
    void sendMsgSuccess();
    void sendMsgFail(String message);
    void registerSuccess();
}
