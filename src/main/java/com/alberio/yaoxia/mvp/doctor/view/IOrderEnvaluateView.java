/*
 * Receives a list of OrderEnvaluateEntity items, or a failure message string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.OrderEnvaluateEntity;

import java.util.List;

public interface IOrderEnvaluateView {
    void showAllOrderEnvaluate(List<OrderEnvaluateEntity> data);
    void showAllOrderEnvaluateFailure(String msg);
}
