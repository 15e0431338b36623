/*
 * Extends BaseView with the result of one request: a ShareRpOrder on success or a String on
 * failure.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.doctor_mine.entity.ShareRpOrder;

public interface IShareRpOrderView extends BaseView {
    void getShareRpSuccess(ShareRpOrder data);

    void getShareRpFail(String e);

}
