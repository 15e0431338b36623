/*
 * Callbacks a view implements to receive one RpInfo, an RpInfoList list, failure messages, and
 * notice that a delete or recall finished.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.RpInfoList;

import java.util.List;

public interface SearchRpinfoView  extends BaseView{
    void getRpInfoSuccess(RpInfo rpInfo);
    void getRpInfoFaliure(String msg);

    void rPInfoList(List<RpInfoList> list);
    void rpFaiure(String msg);


    void deleteSuccess();
    void recallSuccess();

}
