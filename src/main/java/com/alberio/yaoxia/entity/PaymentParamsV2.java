/*
 * Carries two strings, a pay platform and its pay parameters, through plain getters and setters;
 * the fields are package-private and the class is Serializable.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class PaymentParamsV2 implements Serializable {
    String payParams;
    String payPlatform;

    public String getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    public String getPayParams() {
        return payParams;
    }

    public void setPayParams(String payParams) {
        this.payParams = payParams;
    }
}
