/*
 * Receives the result of a bill chart request: a BillEchart on success or a message on failure.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.BillEchart;

public interface BillStatisticsView extends BaseView {
    void getBillEchartSuccess(BillEchart billEchart);
    void getBillEchartFailure(String msg);
}
