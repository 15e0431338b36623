/*
 * Callbacks for a screen listing WInfoPatient records: list load success or failure, and the
 * results of a batch or single follow-and-visit action.
 */
package com.alberio.yaoxia.mvp.conv.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.conv.entity.WInfoPatient;

import java.util.List;

public interface IWFollowAndVisitView extends BaseView {
    void  getPatientFollowAndVisitListSuccess(List<WInfoPatient> patients);
    void  getPatientFollowAndVisitListFail(String msg);
    void  followAndVisitingBatchSuccess(String msg);
    void  followAndVisitingSingleSuccess(String msg);
    void followAndVisitingSingleFail(String msg);

}
