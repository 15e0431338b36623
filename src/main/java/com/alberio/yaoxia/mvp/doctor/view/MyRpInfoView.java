/*
 * Receives RpCount, RpInfoList entries and single RpInfo results, plus read-record, recall and
 * delete outcomes that carry no data. rpFaiure is declared without a matching success call.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.RpCount;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.RpInfoList;

import java.util.List;

public interface MyRpInfoView extends BaseView{
    void getRpCountSuccess(RpCount data);
    void rPInfoList(List<RpInfoList> data);
    void rPInfoLiistFailure(String msg);
    void addRpReadRecord();
    void recallSuccess();
    void getRpInfoSuccess(RpInfo data);
    void getRpInfoFaliure(String msg);
    void deleteSuccess();
    void   rpFaiure(String msg);

}
