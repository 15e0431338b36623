/*
 * Three asynchronous loads, each answering with an ArrayList: ZhongyaoEntiy items with no
 * arguments, ProductEntity items by page and CateId, and AdvertsEntity items by a position string.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.ProductEntity;
import com.alberio.yaoxia.entity.ZhongyaoEntiy;

import java.util.ArrayList;

public interface IDoctorZhongyaoModel {


    /**
     * Takes no query arguments, only the listener and the tag.
     */
    void getZhongyaoData(AbsModel.OnLoadListener<ArrayList<ZhongyaoEntiy>> listener, Object tag);

    /**
     * The listener receives an ArrayList of ProductEntity for the given CateId and pageindex.
     */
    void getZhongyao_xiangqingData(int pageindex,int pagesize, int CateId,int doctor, AbsModel.OnLoadListener<ArrayList<ProductEntity>> listener, Object tag);

    //获取中药首页轮播图
    void getZhongyaoAdverts(String position, AbsModel.OnLoadListener<ArrayList<AdvertsEntity>> listener, Object tag);

}
