/*
 * Holds one batch of shared prescription orders as plain serializable data: four integer counters
 * alongside a list of per-order entries. Each entry carries an order id, timestamps kept as
 * strings, recipient name, phone and address, the total price and earned amount as BigDecimal, and
 * integer order and refund state codes. There is no logic beyond getters and setters, so every
 * value is exactly what was last set, with ints defaulting to 0 and object fields to null.
 */
package com.alberio.yaoxia.mvp.doctor_mine.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 好友代购处方药
 */
public class ShareRpOrder implements Serializable {
    private int count;
    private int paid_count;
    private int shipped_count;//已发货
    private int refunded_count;
    /**
     * The setter stores the caller's list reference and the getter hands that same reference back,
     * so edits made through either side are visible to both; it stays null until set.
     */
    private List<PrescriptionVosBean> prescriptionVos;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPaid_count() {
        return paid_count;
    }

    public void setPaid_count(int paid_count) {
        this.paid_count = paid_count;
    }

    public int getShipped_count() {
        return shipped_count;
    }

    public void setShipped_count(int shipped_count) {
        this.shipped_count = shipped_count;
    }

    public int getRefunded_count() {
        return refunded_count;
    }

    public void setRefunded_count(int refunded_count) {
        this.refunded_count = refunded_count;
    }

    public List<PrescriptionVosBean> getPrescriptionVos() {
        return prescriptionVos;
    }

    public void setPrescriptionVos(List<PrescriptionVosBean> prescriptionVos) {
        this.prescriptionVos = prescriptionVos;
    }

    /**
     * Static nested and Serializable in its own right, so entries serialize without any reference
     * to an enclosing instance, and a whole ShareRpOrder can be serialized when the list
     * implementation holding them is serializable too.
     */
    public static class PrescriptionVosBean implements Serializable {
        private int oid;
        private String addtime;
        private String share_name;
        private String consignee;//收货人
        private String mobile;//手机
        private String address;//收货地址
        /**
         * Money values use BigDecimal, so amounts keep exact decimal digits instead of being
         * rounded by binary floating point.
         */
        private BigDecimal total_price;//总价
        private String paytime;
        /**
         * Order and refund states are raw integer codes; nothing here maps them to meanings, so
         * any comparison against them belongs to the code that reads them.
         */
        private int orderstate;//订单状态
        private int refund_state;//退款状态
        private BigDecimal finalBonus; //已赚金额

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public String getShare_name() {
            return share_name;
        }

        public void setShare_name(String share_name) {
            this.share_name = share_name;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public BigDecimal getTotal_price() {
            return total_price;
        }

        public void setTotal_price(BigDecimal total_price) {
            this.total_price = total_price;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public int getOrderstate() {
            return orderstate;
        }

        public void setOrderstate(int orderstate) {
            this.orderstate = orderstate;
        }

        public int getRefund_state() {
            return refund_state;
        }

        public void setRefund_state(int refund_state) {
            this.refund_state = refund_state;
        }

        public BigDecimal getFinalBonus() {
            return finalBonus;
        }

        public void setFinalBonus(BigDecimal finalBonus) {
            this.finalBonus = finalBonus;
        }
    }
}
