/*
 * Single callback reporting that a chat was finished, passing a message.
 */
package com.alberio.yaoxia.mvp.chat.view;

public interface ChatModelView {
    void finishChatSuccess(String msg);
}
