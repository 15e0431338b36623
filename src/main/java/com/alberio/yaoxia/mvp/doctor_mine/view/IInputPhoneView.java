/*
 * Callbacks reporting update and send results for a phone input screen; this interface does not
 * extend BaseView.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

public interface IInputPhoneView {
    void showUpdateSuccess();
    void showUpdateFailure(String msg);
    void sendSuccess();
    void sendFailure(String msg);
}
