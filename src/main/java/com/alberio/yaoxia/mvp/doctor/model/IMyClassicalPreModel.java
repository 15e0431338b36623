/*
 * Prescription list calls: a PrescriptionClassicEntity list by uid, type and key, a delete by uid
 * and id with an untyped result, and an RpTemplates list by keywords.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.PrescriptionClassicEntity;
import com.alberio.yaoxia.entity.RpTemplates;

import java.util.List;

/**
 * The two list calls order their paging arguments differently: getAllMyClassicalPrescription puts
 * Ps before PageNumber, while rpTemplates puts pageNo before pageSize.
 */
public interface IMyClassicalPreModel extends AbsModel{
    /**
     * key is a String here.
     */
    void getAllMyClassicalPrescription(
            int uid,
            int type,
            String key,
            int Ps,
            int PageNumber,
            OnLoadListener<List<PrescriptionClassicEntity>> listener,
            Object tag
    );

    //删除自己或收藏处方
    void deleteOneRecord(
            int uid,
            int id,
            OnLoadListener listener,
            Object tag
    );
    /**
     * keywords is a String here.
     */
    void rpTemplates(
            int uid,
            String keywords,
            int pageNo,
            int pageSize,
            OnLoadListener<List<RpTemplates>> listener,
            Object tag
    );

}
