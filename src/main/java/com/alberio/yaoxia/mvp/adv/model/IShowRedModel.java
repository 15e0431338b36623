/*
 * Contract for fetching one page of a user's red-packet records, with the result delivered through
 * a load listener.
 */
package com.alberio.yaoxia.mvp.adv.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PackageEntity;

/**
 * <p>描述：显示红包</p>
 */
public interface IShowRedModel extends AbsModel {
    void showAllRedList(int uid,int lastId,int pagesize,String time, OnLoadListener<PackageEntity> onLoadListener, Object tag);
}
