package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.SortEntity;
import com.alberio.yaoxia.entity.SortMedicineEntity;

import java.util.List;

/**
 * Category model; showAllGoodDetail repeats the signature in IFenleiModel exactly.
 */
public interface IParentSortModel extends AbsModel{
    //获取父分类
    void getAllSortList(

            int cat_id,
            int page,
            OnLoadListener<List<SortEntity>> listener,
            Object tag
    );
    /**
     * Returns the same SortEntity list as getAllSortList, but takes TokenType and p instead of
     * cat_id and page.
     */
    void  getSotListNew(
            int TokenType,
            int p,
            OnLoadListener<List<SortEntity>> listener,
            Object tag
    );

    //上下置顶拖动排序
    void getSotListShop(
            int ticKeyStatus,
            int pws,
            int uId,
            String orderSn,
            OnLoadListener<List<SortMedicineEntity>> listener,
            Object tag
    );



    //向医生推荐商品
    void showAllGoodDetail(
            int uId,
            int priceSort,
            String stype,
            int tickeyCount,
            int types,
            OnLoadListener<List<SortMedicineEntity>> listener,
            Object tag
    );
}
