package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.ShouYiEntity;

import java.util.List;

public interface IGainModel extends AbsModel {

    /**
     * type is passed alongside the paging values lastid and pagesize.
     */
    void getAllMoneyFlow(final int uid, final int type, final int lastid, int pagesize, final OnLoadListener<List<ShouYiEntity>> listener, Object tag);

}
