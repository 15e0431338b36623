/*
 * Holds money and orderAmountLower as BigDecimal, plus title, name, content and useEndTime
 * strings, with plain getters and setters and no checks between fields.
 */
package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class CustomCoupon implements Serializable {
    /**
     * Both amounts are exact BigDecimals and may be null. Nothing here requires money to stand in
     * any relation to orderAmountLower.
     */
    private BigDecimal money;
    private BigDecimal orderAmountLower;
    private String title;
    private String name;
    private String content;
    /**
     * useEndTime is text; this class does no date parsing and no expiry check.
     */
    private String useEndTime;

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public BigDecimal getOrderAmountLower() {
        return orderAmountLower;
    }

    public void setOrderAmountLower(BigDecimal orderAmountLower) {
        this.orderAmountLower = orderAmountLower;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }
}
