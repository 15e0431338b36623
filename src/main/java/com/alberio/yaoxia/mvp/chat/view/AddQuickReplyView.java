package com.alberio.yaoxia.mvp.chat.view;

import com.alberio.yaoxia.common.view.BaseView;

/**
 * Callbacks for creating a quick reply. Success passes the new reply's id.
 */
public interface AddQuickReplyView extends BaseView {

    /**
     * 创建快捷回复失败
     *
     * @param errMessage 错误信息
     */
    void quickReplyFailure(String errMessage);

    /**
     * 创建快捷回复成功
     *
     * @param quickId 快捷回复id
     */
    void quickReplySuccess(String quickId);
}
