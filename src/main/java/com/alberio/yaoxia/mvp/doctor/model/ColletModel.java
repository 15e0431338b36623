/*
 * Declares the calls that CollectionImpl implements: listing saved prescriptions, listing and
 * detailing famous prescriptions, and adding a patient review. Each one reports back through an
 * AbsModel OnLoadListener.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.Collection;
import com.alberio.yaoxia.entity.FramousPre;
import com.alberio.yaoxia.entity.FramousPreDetail;

import java.util.List;

/**
 * 关于药方收藏的model层
 */
public interface ColletModel extends AbsModel {

    /**
     * The third parameter is named pageSize here but pagesize in CollectionImpl; only the position
     * matters.
     */
    void getCollectionPreList(int uid, int lastid, int pageSize, String key, OnLoadListener<List<Collection>> lis, Object obj);

    void getFamousPreList(int lastId, int type, String key, int pagesize, OnLoadListener<List<FramousPre>> lis, Object obj);

    void getFamousPreDetail(int preid, OnLoadListener<FramousPreDetail> lis, Object obj);

    void addPatientReview(int uid, int docid, int star, String tags, String content, int inquryle, OnLoadListener lis, Object obj);


}
