/*
 * Declares model calls that page a doctor's suggestions, get a customer phone, and a loginout call
 * taking a registerId.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.SuggesHisEntity;

import java.util.List;

public interface ISuggestDetailModel extends AbsModel {
    /**
     * lastid and pagesize are ints.
     */
    void showAllSuggest(int doctorId, int lastid, int pagesize, OnLoadListener<List<SuggesHisEntity>> listener, Object tag);

    /**
     * It takes no ids, only a raw listener and a tag.
     */
    void getCustomerPhone(OnLoadListener listener, Object tag);

    //删除意见反馈信息
    void loginout(int Uid, String registerId, int edtype, OnLoadListener listener, Object tag);
}
