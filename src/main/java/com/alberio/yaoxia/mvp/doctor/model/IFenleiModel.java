/*
 * Two product searches that both take a uid, a category, a text filter, lastid and ps but answer
 * with different types: SearchEntity for finndGoodList and SortMedicineEntity for
 * showAllGoodDetail. showAllGoodDetail has the same signature as the method of that name in
 * IParentSortModel.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.SearchEntity;
import com.alberio.yaoxia.entity.SortMedicineEntity;

import java.util.List;

public interface IFenleiModel extends AbsModel{
    //查询商品详情
    void finndGoodList(
            int uid,
            int categoryidint,
            String content,
            int lastid,
            int ps,
            OnLoadListener<List<SearchEntity>> listener,
            Object tag
    );


    //向医生推荐商品
    void showAllGoodDetail(
            int uid,
            int categoryid,
            String key,
            int lastid,
            int ps,

            OnLoadListener<List<SortMedicineEntity>> listener,
            Object tag
    );
}
