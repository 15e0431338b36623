/*
 * Two calls: a parameterless Test call with a raw listener, and a FundDetailEntity list query
 * taking uid, lastid and size.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.FundDetailEntity;

import java.util.List;

public interface IFundModel extends AbsModel{
    void Test(
            OnLoadListener listener,
            Object tag
    );
    //获取所有资金明细
    void showFundDetails(
            int uid,
            int lastid,
            int size,
            OnLoadListener<List<FundDetailEntity>> listener,
            Object tag
    );




}
