/*
 * Callbacks for a cash screen; showFailure takes no message, unlike the send and submit failures.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface CashView extends BaseView {
    void showFailure();
    void showSendSuccess(String msg);
    void showSendFailure(String msg);
    void turnToDetail();
    void submitFaliure(String msg);
}
