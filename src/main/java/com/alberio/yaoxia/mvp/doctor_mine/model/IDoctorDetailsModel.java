/*
 * Declares two model calls that load a user's ShouYiEntity list and TixianEntity list through
 * typed listeners.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.ShouYiEntity;
import com.alberio.yaoxia.entity.TixianEntity;

import java.util.List;

public interface IDoctorDetailsModel extends AbsModel {
    void getGainList(int uid, final OnLoadListener<List<ShouYiEntity>> listener, Object tag);

    void getReceiptList(int uid, final OnLoadListener<List<TixianEntity>> listener, Object tag);
}
