/*
 * Declares one model call that loads a list of AdviceEntity items for a user id and an int advice
 * type, through a typed listener.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AdviceEntity;

import java.util.ArrayList;

public interface IAdviceModel extends AbsModel {
    void DownLoadAdviceList(int uid, int adviceType, OnLoadListener<ArrayList<AdviceEntity>> listener, Object tag);
}
