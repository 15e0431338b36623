/*
 * Receives the OrderReturnEntity from an evaluation, or a failure message.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.OrderReturnEntity;

public interface IOrderEvaluateView {
    void evaluateFailure(String msg);
    void evaluateSuccess(OrderReturnEntity data);
}
