/*
 * Extends BaseView with three success and failure pairs: a message detail, and Object results for
 * the close and receive calls.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.MyMessage;

public interface MyMessageDetailView extends BaseView {
    /**
     * Takes the nested type MyMessage.userMsg, not MyMessage itself.
     */
    void detailMsgSuccess(MyMessage.userMsg msgDetailBean);
    void detailmsgFailure(String msg);

    void closeMsgSuccess(Object data);
    void closeMessageFailure(String msg);

    void receivMsgSuccess(Object data);
    void receivMsgFailure(String msg);
}
