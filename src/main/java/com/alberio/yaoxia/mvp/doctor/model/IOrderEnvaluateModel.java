package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.OrderEnvaluateEntity;

import java.util.List;

/**
 * The listener receives OrderEnvaluateEntity items for uid at the requested page.
 */
public interface IOrderEnvaluateModel extends AbsModel{
    //查询所有评论
    void getAllOrderEnvaluateList(
            int uid,
            int PageSize,
            int PageNumber,
            OnLoadListener<List<OrderEnvaluateEntity>> listener,
            Object tag
    );

}
