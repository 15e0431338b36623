/*
 * Extends BaseView with callbacks for a list of RpInfoList items and its failure, a delete success
 * with no argument, and a single RpInfo fetch.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.entity.RpInfoList;

import java.util.List;

public interface PreMessageView extends BaseView {
    void rPInfoList(List<RpInfoList> data);

    void orderMsgFailure(String msgFailure);

    void deleteSuccess();
    void getRpInfoSuccess(RpInfo data);

    void getRpInfoFaliure(String data);
}
