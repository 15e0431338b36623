/*
 * Callbacks for the recent contacts list: one pair delivers the latest per-tab counts, the other
 * the sorted follow-up and visit counts, and each failure passes a message string.
 */
package com.alberio.yaoxia.mvp.netease.view;

import com.alberio.yaoxia.entity.FollowAndVisitEntity;
import com.alberio.yaoxia.mvp.conv.entity.ConvTabEntity;

public interface IRecentContactsView {
    void getLatestDataCountSuccess(ConvTabEntity convTabEntity);//获取tab最新数量

    void getLatestDataCountFail(String msg);

    //排序后的分类
    void getDoubleCountSuccess(FollowAndVisitEntity entity);

    void getDoubleCountFailure(String msg);
}
