/*
 * Declares one asynchronous lookup of a user's information, delivered to the listener as a
 * UserInfoEntity.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.UserInfoEntity;

public interface IZizhixianshiModel extends AbsModel {

    void getUserInfo(int uid, OnLoadListener<UserInfoEntity> onLoadListener, Object tag);
}
