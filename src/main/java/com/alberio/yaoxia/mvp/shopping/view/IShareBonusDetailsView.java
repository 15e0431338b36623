/*
 * Callbacks for bonus details and the related order waybill, each reported as success with its
 * bean or failure with a message.
 */
package com.alberio.yaoxia.mvp.shopping.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.shopping.entity.BonusDetailBean;
import com.alberio.yaoxia.mvp.shopping.entity.OrderWayBillBean;

public interface IShareBonusDetailsView extends BaseView {
    void getBonusDetailsSuccess(BonusDetailBean bonusDetailBean);

    void getBonusDetailsFail(String msg);

    void getOrderWayBillSuccess(OrderWayBillBean orderWayBillBean);

    void getOrderWayBillFail(String msg);

}
