/*
 * Category and product listing calls: two answer with SortEntity lists keyed by a parent id, and
 * two answer with SortMedicineEntity lists. getSotListShop takes a url string, and
 * showAllGoodDetail matches the method of the same name in IFenleiModel.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.SortEntity;
import com.alberio.yaoxia.entity.SortMedicineEntity;

import java.util.List;

/**
 * getAllSortList and getSotListNew have the same parameter shape, so a caller switching between
 * them changes only the method name.
 */
public interface IParentSortModel extends AbsModel{
    //获取父分类
    void getAllSortList(

            int uid,
            int pid,
            OnLoadListener<List<SortEntity>> listener,
            Object tag
    );
    /**
     * Returns the same SortEntity list as getAllSortList, but takes uid and parentid instead of
     * uid and pid.
     */
    void  getSotListNew(
            int uid,
            int parentid,
            OnLoadListener<List<SortEntity>> listener,
            Object tag
    );

    //上下置顶拖动排序
    void getSotListShop(
            int uid,
            int lastid,
            int Ps,
            String url,
            OnLoadListener<List<SortMedicineEntity>> listener,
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
