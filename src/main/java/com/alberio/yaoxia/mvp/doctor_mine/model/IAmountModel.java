/*
 * Declares one model call that submits a single String of order ids with an untyped listener and a
 * tag.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface IAmountModel extends AbsModel {
    void submitOrder(String orderIds, OnLoadListener listener, Object tag);
}
