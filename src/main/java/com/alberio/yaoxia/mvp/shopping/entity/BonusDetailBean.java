/*
 * Read-only holder: there are getters but no setters, so the fields can only be filled by
 * deserialization or reflection.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;

/**
 * One share-earnings record in detail (bonus/{id}): the order it came from, where it was shipped
 * and how.
 */
public class BonusDetailBean implements Serializable {
    /**
     * ShareOrderDetailActivity uses this id to request the waybill.
     */
    private long orderId;
    private String state;
    private String consignee;
    private String consigneeAddress;
    private String shipCompanyName;
    /**
     * When this is null or empty, the detail screen treats the order as not shipped and hides the
     * shipping block.
     */
    private String shipNo;

    public long getOrderId() {
        return orderId;
    }

    public String getState() {
        return state;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getShipCompanyName() {
        return shipCompanyName;
    }

    public String getShipNo() {
        return shipNo;
    }
}
