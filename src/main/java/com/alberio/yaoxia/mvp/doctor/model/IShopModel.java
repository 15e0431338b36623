package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.ShopList;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.entity.SortMedicineEntity;

import java.util.List;

/**
 * Cart model. deleteShop, caculateSum, upshopnum and addShop all answer with a ShopPrice.
 * isCanSubmit is the only call that uses OnLoadListener2 and the only one that takes Cal.
 * caculateSum and addShop have identical parameters, so callers must choose between them by name.
 */
public interface IShopModel extends AbsModel{
    //获取购物车商品详情
    void getShopList(
            int uId,
            OnLoadListener<ShopList> listener,
            Object tag
    );
    //显示首页为您推荐商品

    void getAllRecommondList(
            int uid,
            int lastid,
            int ps,

            OnLoadListener<List<SortMedicineEntity>> listener,
            Object tag
    );


    //删除商品详情
    void deleteShop(
            int uid,
            int state,
            String productid,
            OnLoadListener<ShopPrice> listener,
            Object tag
    );




    //购买商品
    void caculateSum(
            int uid,
            String productid,
            OnLoadListener<ShopPrice> listener,
            Object tag);

    //检测能否提交订单
    void isCanSubmit(
            int uid,

            String CartStr,
            int Cal,
            OnLoadListener2 listener,
            Object tag);


    //商品全选
    void upshopnum(
            int uid,
            String productid,
            OnLoadListener<ShopPrice> listener,
            Object tag
    );


    //购买商品
    void addShop(
            int uid,
            String shopstr,
            OnLoadListener<ShopPrice> listener,
            Object tag);

    /**
     * 查询购物车商品数量
     */
    void shopCount(int uid, OnLoadListener<ShopPrice> listener, Object tag);
}
