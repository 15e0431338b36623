/*
 * Holds the full view of one order: prices, the item list, shipping company and number, consignee
 * contact and address, remark, payment platform and a set of time values. It only stores and
 * returns values; nothing is parsed, computed or checked. Prices other than shipPrice and every
 * time are kept as strings, so arithmetic or date handling on them has to convert first.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderDetailsBean implements Serializable {
    private String payablePrice;
    /**
     * Reuses OrderBean.DetailsBean rather than a type of its own, so an item list can be moved
     * between OrderBean and this class without conversion.
     */
    private List<OrderBean.DetailsBean> details;
    private String shipNo;
    private String state;
    /**
     * An int that reads 0 when the value was never set, so unset cannot be told apart from 0.
     */
    private int isComment;
    /**
     * Time values here are plain strings; no format or time zone is applied or checked by this
     * class.
     */
    private String autoCancelTime;
    private String autoReceiveTime;
    private String refundState;
    private String shipCompanyName;
    private String consignee;
    private String consigneeMobile;
    private String consigneeAddress;
    /**
     * The only BigDecimal price in the class; it is null if never set, so arithmetic on it needs a
     * null check first.
     */
    private BigDecimal shipPrice;
    private String userRemark;
    /**
     * productPrice, like payablePrice, is text, so summing it with shipPrice needs new
     * BigDecimal(productPrice) or similar, which throws on a non-numeric string.
     */
    private String productPrice;
    private String osn;
    private String createTime;
    private String payPlatformCode;
    private String payTime;
    private String cancelReason;

    public String getPayablePrice() {
        return payablePrice;
    }

    public void setPayablePrice(String payablePrice) {
        this.payablePrice = payablePrice;
    }

    /**
     * Returns the stored list itself; changes made through it show up in this bean and in any
     * other holder of the same list.
     */
    public List<OrderBean.DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<OrderBean.DetailsBean> details) {
        this.details = details;
    }

    public String getShipNo() {
        return shipNo;
    }

    public void setShipNo(String shipNo) {
        this.shipNo = shipNo;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public String getAutoCancelTime() {
        return autoCancelTime;
    }

    public void setAutoCancelTime(String autoCancelTime) {
        this.autoCancelTime = autoCancelTime;
    }

    public String getAutoReceiveTime() {
        return autoReceiveTime;
    }

    public void setAutoReceiveTime(String autoReceiveTime) {
        this.autoReceiveTime = autoReceiveTime;
    }

    public String getRefundState() {
        return refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public String getShipCompanyName() {
        return shipCompanyName;
    }

    public void setShipCompanyName(String shipCompanyName) {
        this.shipCompanyName = shipCompanyName;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public BigDecimal getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(BigDecimal shipPrice) {
        this.shipPrice = shipPrice;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getOsn() {
        return osn;
    }

    public void setOsn(String osn) {
        this.osn = osn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayPlatformCode() {
        return payPlatformCode;
    }

    public void setPayPlatformCode(String payPlatformCode) {
        this.payPlatformCode = payPlatformCode;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
