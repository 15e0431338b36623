/*
 * Callbacks reporting the result of three settings updates, each success with a message, plus one
 * shared failure callback.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;

public interface SettingVisitView extends BaseView{
    void updConAndVisitSuccess(String msg);

    void updDrugServiceFeeSuccess(String msg);

    void updhConAndVisitSuccess(String msg);

    void updFailure(String msg);
}
