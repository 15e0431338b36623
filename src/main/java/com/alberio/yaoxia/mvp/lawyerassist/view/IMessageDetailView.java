/*
 * Receives a message's detail as a StringEntity, or the failure message, from
 * MessageDetailPresenter.
 */
package com.alberio.yaoxia.mvp.lawyerassist.view;

import com.alberio.yaoxia.entity.StringEntity;

public interface IMessageDetailView{
    void showMessageDetail(StringEntity stringEntity);
    void showMessageDetailFailure(String msg);
}
