package com.alberio.yaoxia.mvp.chat.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.QuickReply;

import java.util.List;

/**
 * Callbacks for loading, creating and sorting quick replies. The create callbacks have the same
 * signatures as in AddQuickReplyView, so a class implementing both needs only one method for each.
 */
public interface AwayQuickReplyView extends BaseView {

    /**
     * 获取快捷回复列表成功
     *
     * @param quickReplyList 快捷回复列表
     */
    void getQuickReplyList(List<QuickReply> quickReplyList);

    /**
     * 创建快捷回复成功
     *
     * @param quickId 快捷回复id
     */
    void quickReplySuccess(String quickId);

    /**
     * 创建快捷回复失败
     *
     * @param errMessage 错误信息
     */
    void quickReplyFailure(String errMessage);

    /**
     * 获取快捷回复列表失败
     *
     * @param errMessage 错误信息
     */
    void getQuickReplyListFailure(String errMessage);

    /**
     * 排序成功
     */
    void quickReplySortSuccess(String msg);

    /**
     * 排序失败
     */
    void quickReplySortFail(String errMessage);
}
