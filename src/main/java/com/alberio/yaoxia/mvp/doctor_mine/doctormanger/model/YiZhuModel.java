/*
 * Declares the same asynchronous note operations as the pharmacy-note model, typed to YiZhuMssg
 * for list, detail and pin results. Callers get outcomes through an OnLoadListener and pass an
 * Object tag with each call.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.YiZhuMssg;

import java.util.List;

public interface YiZhuModel  extends AbsModel{
    void addYizhu(int uid,String content,int drug_type, AbsModel.OnLoadListener listener, Object tag);
    void updateYizhu(int uid,String content,int drug_type,int id,AbsModel.OnLoadListener listener,Object tag);
    /**
     * keyword and drug_type filter the results, while pageSize and lastId pick which page is
     * returned.
     */
    void getYizhuList(int uid ,String keyword,int drug_type,int pageSize,int lastId,AbsModel.OnLoadListener<List<YiZhuMssg>> listener,Object tag);
    void deleteYizhu(int uid, int id, AbsModel.OnLoadListener listener, Object tag);
    void detailYizhu(int uid,int id,AbsModel.OnLoadListener<YiZhuMssg> listener, Object tag);
    void zhiDingYizhu(int uid,int id,AbsModel.OnLoadListener<YiZhuMssg> listener, Object tag);
    void addNoteByPreId(int uid,int ptid,AbsModel.OnLoadListener listener,Object tag);
}
