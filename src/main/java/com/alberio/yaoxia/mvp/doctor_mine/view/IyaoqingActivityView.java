/*
 * Extends BaseView with a CountEntity callback, an ErweimaEntity callback, and showFail as the
 * only failure callback for both.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.CountEntity;
import com.alberio.yaoxia.entity.ErweimaEntity;

public interface IyaoqingActivityView extends BaseView {

    public void getCountYaoqing(CountEntity data);

    public void GetUserSn(ErweimaEntity data);

    public void showFail(String msg);
}
