/*
 * Delivers a UserMsg or a count as a primitive int, each paired with a failure message; does not
 * extend BaseView.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.entity.UserMsg;

public interface MyMessageView {
    void UserorderMsgSuccess(UserMsg data);
    void UserorderMsgFailure(String msg);

    void getMsgCout(int cout);
    void getmsgCoutFailure(String msg);
}
