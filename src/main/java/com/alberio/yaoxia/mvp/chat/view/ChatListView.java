package com.alberio.yaoxia.mvp.chat.view;

import com.alberio.yaoxia.entity.ChatGetOne;

/**
 * This does not extend BaseView. Both methods match IChatView's signatures, so one method serves
 * both interfaces.
 */
public interface ChatListView {

    /**
     * 获取最新进行中会话成功
     *
     * @param chatGetOne 会话详情
     */
    void getLatestInProcess(ChatGetOne chatGetOne);

    /**
     * 获取最新进行中会话失败
     *
     * @param errMessage 错误信息
     */
    void getLatesInprocessFailure(String errMessage);
}
