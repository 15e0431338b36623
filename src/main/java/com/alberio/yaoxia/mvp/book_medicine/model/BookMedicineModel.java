/*
 * Declares the asynchronous server calls behind the prescription, ancient-book and collection
 * screens. No method returns a value: each one delivers its outcome through the given
 * OnLoadListener, and each one takes a tag object that goes along with the request. Paged calls
 * take pageNo and pageSize, and most calls take the user id uid.
 */
package com.alberio.yaoxia.mvp.book_medicine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BPMCount;
import com.alberio.yaoxia.entity.ClassicalGoods;
import com.alberio.yaoxia.entity.ClassicalPre;
import com.alberio.yaoxia.entity.ClassicalRp;
import com.alberio.yaoxia.entity.Collect;
import com.alberio.yaoxia.entity.ContentAlert;
import com.alberio.yaoxia.entity.Prescription;

import java.util.List;

/**
 * Implemented by BookMedicineModelImp, which sends every call as a form POST.
 */
public interface BookMedicineModel extends AbsModel {
    //经方列表
    void classicalRpList(String name, String category, String chu_chu, int uid, int pageNo, int pageSize, OnLoadListener<List<ClassicalRp>> onLoadListener, Object tag);

    //详情
    void classicalRpInfo(int cid, int uid, OnLoadListener<ClassicalPre> onLoadListener, Object tag);

    //list收藏
    void collectRpOrMedichine(int id, int type, int uid, OnLoadListener onLoadListener, Object tag);

    /**
     * Pages through the user's collected items of the given type.
     */
    void collectRpOrMedichineList(int type, int uid, int pageNo, int pageSize, OnLoadListener<List<Collect>> onLoadListener, Object tag);

    //获取经方分类
    void getAllCategoryList(int uid, OnLoadListener<List<String>> onLoadListener, Object tag);

    //获取经方出处
    void getAllChuChuList(int uid, int pageNo, int pageSize, OnLoadListener<List<String>> onLoadListener, Object tag);


    //古籍列表
    void classicalGoodsList(int uid, String category, String xwgj, String name, int pageNo, int pageSize, OnLoadListener<List<ClassicalGoods>> onLoadListener, Object tag);

    /**
     * Loads the Prescription detail for one goods_id.
     */
    void classicalGoodsInfo(int uid, int goods_id, OnLoadListener<Prescription> onLoadListener, Object tag);

    /**
     * Loads the BPMCount for the user.
     */
    void getBPMCount(int uid, OnLoadListener<BPMCount> onLoadListener, Object tag);

    //古籍简述
    void getAlertContent(String name, OnLoadListener<ContentAlert> onLoadListener, Object tag);
}
