/*
 * Receives the home message list as HomeMessage items, or a message when the list request fails.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.HomeMessage;

import java.util.List;

public interface HomeMessageView extends BaseView {
    void listSuccess(List<HomeMessage> homeMessageList);
    void listFailure(String msg);
}
