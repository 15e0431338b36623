/*
 * Serializable holder for one int refund id, which stays 0 until setRefundId is called.
 */
package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;

public class CustomRefund implements Serializable {

    //退款id
    private int refundId;

    public int getRefundId() {
        return refundId;
    }

    public void setRefundId(int refundId) {
        this.refundId = refundId;
    }
}
