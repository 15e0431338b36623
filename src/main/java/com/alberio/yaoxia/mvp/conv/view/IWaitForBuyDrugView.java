/*
 * Callbacks for a screen showing a WDrugPatient list: load success or failure, then remind success
 * or failure, each with a message.
 */
package com.alberio.yaoxia.mvp.conv.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.conv.entity.WDrugPatient;

import java.util.List;

public interface IWaitForBuyDrugView extends BaseView {
    void getWaitBuyDrugListSuccess(List<WDrugPatient> drugList);
    void getWaitBuyDrugListFail(String msg);
    void remindSuccess(String msg);
    void remindFail(String msg);
}
