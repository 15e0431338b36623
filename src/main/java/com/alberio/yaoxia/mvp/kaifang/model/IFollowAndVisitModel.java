package com.alberio.yaoxia.mvp.kaifang.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.FollowFormDetailEntity;

/**
 * Loads a single follow-up record for a user, selected by its id.
 */
public interface IFollowAndVisitModel extends AbsModel {

    /**
     * 获取患者的随访复诊详情
     *
     * @param uid
     * @param id
     * @param onLoadListener
     * @param tag
     */
    void showFollowAndVisitDetail(int uid, int id, OnLoadListener<FollowFormDetailEntity> onLoadListener, Object tag);
}
