/*
 * Two asynchronous loads: SalonEntity items taking lastId and pagesize, and AdvertsEntity banners
 * for a uid.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.SalonEntity;

import java.util.List;

public interface ISalonModel extends AbsModel{
    //获取所有沙龙信息
    void getAllSolon(
            int lastId,
            int pagesize,
    OnLoadListener<List<SalonEntity>> listener,
    Object tag
    );
    /**
     * Same signature and result type as IExKonwledgeModel.getBanner.
     */
    void getBanner(
            int uid,

            OnLoadListener<List<AdvertsEntity>> listener,
            Object tag
    );
}
