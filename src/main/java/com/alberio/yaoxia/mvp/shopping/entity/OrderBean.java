/*
 * Holds one order as plain values: an id, status strings, a serial number, prices and the list of
 * its items, each item being a nested DetailsBean. No method computes anything. Every getter
 * returns the field as last set, and unset fields stay at the Java defaults: 0 for id and
 * isComment, null for the rest. Both types implement Serializable with no declared
 * serialVersionUID, so Java derives one from the class shape. Adding or removing a field changes
 * it, and an object serialized before such a change will then fail to read back.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderBean implements Serializable {
    private long id;
    private int isComment;
    private String state;
    private String refundState;
    /**
     * Serializing an OrderBean also serializes this list, which works only if the List instance
     * assigned here is itself serializable; its elements are DetailsBean, which is.
     */
    private List<OrderBean.DetailsBean> details;
    private String osn;
    /**
     * The payable price is kept as text while shipPrice below is a BigDecimal, so combining the
     * two needs a conversion outside this class.
     */
    private String payablePrice;
    private BigDecimal shipPrice;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRefundState() {
        return refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this bean; it is null
     * until setDetails runs.
     */
    public List<OrderBean.DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<OrderBean.DetailsBean> details) {
        this.details = details;
    }

    public String getOsn() {
        return osn;
    }

    public void setOsn(String osn) {
        this.osn = osn;
    }

    public String getPayablePrice() {
        return payablePrice;
    }

    public void setPayablePrice(String payablePrice) {
        this.payablePrice = payablePrice;
    }

    public BigDecimal getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(BigDecimal shipPrice) {
        this.shipPrice = shipPrice;
    }

    /**
     * Line item type that OrderDetailsBean also uses for its own details list, so any field added
     * or changed here affects both beans.
     */
    public static class DetailsBean implements Serializable {
        private int num;
        private String image;
        private long itemId;
        private String skuSpec;
        private BigDecimal unitPrice;
        private String name;
        private long id;
        private String pid;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public String getSkuSpec() {
            return skuSpec;
        }

        public void setSkuSpec(String skuSpec) {
            this.skuSpec = skuSpec;
        }

        public BigDecimal getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(BigDecimal unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }
    }
}
