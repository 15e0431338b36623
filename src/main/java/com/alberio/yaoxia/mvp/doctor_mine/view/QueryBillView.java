/*
 * Delivers either a BillDetail or a failure String, and does not extend BaseView.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.entity.BillDetail;

public interface QueryBillView {
    void getQueryBillSuccess(BillDetail data);
    void getQueryFailure(String e);
}
