package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.ShouYiEntity;

import java.util.List;

public interface IGainModel extends AbsModel {

    /**
     * flowType is passed alongside the paging values pageIndex and pageSize.
     */
    void getAllMoneyFlow(final int id, final int pageIndex, final int pageSize, int flowType, final OnLoadListener<List<ShouYiEntity>> listener, Object tag);

}
