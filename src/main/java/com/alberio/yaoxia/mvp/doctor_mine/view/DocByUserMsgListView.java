/*
 * Receives a doctor's message list as MyMessage.userMsg items, or a failure message when loading
 * the list fails.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.MyMessage;

import java.util.List;

public interface DocByUserMsgListView extends BaseView {
    void docMessagListSuccess( List<MyMessage.userMsg> userMsgList);
    void docmseeageListFailure(String msg);
}
