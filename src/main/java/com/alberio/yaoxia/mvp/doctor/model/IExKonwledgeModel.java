/*
 * Two asynchronous loads: a SalonEntity list taking ps and lastid, and an AdvertsEntity banner
 * list for a uid, the same result types ISalonModel uses.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.SalonEntity;

import java.util.List;

public interface IExKonwledgeModel extends AbsModel{
    //经营获取所有医生知识
    void getExList(int ps,
                   int lastid,
                   OnLoadListener<List<SalonEntity>> listener,
                   Object tag
    );

    //经营获取banner
    void getBanner(int uid,
            OnLoadListener<List<AdvertsEntity>> listener,
                   Object tag
    );
}
