/*
 * Holds the three money amounts delivered to the callback of ISOrderModel.calPrice: the product
 * price, the shipping price and the payable price.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.math.BigDecimal;

/**
 * BigDecimal keeps the amounts as exact decimals instead of binary doubles. Any field the response
 * leaves unset stays null.
 */
public class CalPriceBean {
    private BigDecimal productPrice;
    private BigDecimal shipPrice;
    private BigDecimal payablePrice;

    public BigDecimal getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(BigDecimal productPrice) {
        this.productPrice = productPrice;
    }

    public BigDecimal getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(BigDecimal shipPrice) {
        this.shipPrice = shipPrice;
    }

    public BigDecimal getPayablePrice() {
        return payablePrice;
    }

    public void setPayablePrice(BigDecimal payablePrice) {
        this.payablePrice = payablePrice;
    }
}
