/*
 * One asynchronous query answering with QuestionEntity items for uid, taking ps and lastid;
 * LawyerModel implements it over HTTP.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.QuestionEntity;

import java.util.List;

public interface ILawyerModel extends AbsModel{
    void getAllCollectionMessage(
            int uid,
            int ps,
            int lastid,
            OnLoadListener<List<QuestionEntity>> listener,
            Object tag
            );

}
