/*
 * Two success and failure pairs whose arguments are all Object; does not extend BaseView.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

public interface Ishezhi_gaimimaActivityView {
    void showResetPwdSuccess(Object data);
    void showResetPwdFailure(Object msg);

    void sendMsgSuccess(Object data);
    void sendMsgFailure(Object msg);
}
