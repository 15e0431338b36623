/*
 * Callbacks for an order-submit screen: the created order on success, or a message.
 */
package com.alberio.yaoxia.mvp.shop.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.DingdanEntity;

public interface IFirstSubmitView extends BaseView {
    void showSubmitOrderSuccess(DingdanEntity orderId);
    void defaultDingdan(String msg);
}
