/*
 * Holds the payment summary for one prescription: id, pay state, total and its parts (drugs,
 * decoction, powder, postage, coupons), wallet and credit figures, text notes, the amount paid by
 * external means, and a share link. Most fields have no access modifier and are package-private,
 * so other classes in this package can read them without the getters. No total is computed here:
 * every amount is stored as set.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

/**
 * (PatientPrescription)患者收方Id实体
 */


public class PTIdEntity implements Serializable {
    /*处方id*/
    int pTId;

    /*处方支付状态状态
    * 0.未支付
    * 1.已支付，带煎
    * 2.已支付，不带煎*/
    int IsPay;

    /*处方总价*/
    float TotalPrice;

    /*药品总费用*/
    float drug_price;

    /*代煎费*/
    float decoction_cost;

    /*优惠的总金额*/
    float coupon_money;

    /*邮费费用*/
    float fare_price;

    /*描述*/
    String summary;

    /*使用钱包余额*/
    float wallet;

    /*积分可兑换金额*/
    int credit_exchange;

    /*积分数*/
    int credit;

    /*警告描述*/
    String warning;

    /*粉剂总价*/
    float powderPanPriceTotal;

    /*处方单通过微信，钱包或银联支付的金额*/
    private double totalPriceNoDrug;

    /*分享地址*/
    private String ptShareUrl;

    /**
     * A double, while the other amounts here are floats, so mixing them in arithmetic widens the
     * float side to double.
     */
    public double getTotalPriceNoDrug() {
        return totalPriceNoDrug;
    }

    public void setTotalPriceNoDrug(double totalPriceNoDrug) {
        this.totalPriceNoDrug = totalPriceNoDrug;
    }

    public String getPtShareUrl() {
        return ptShareUrl;
    }

    public void setPtShareUrl(String ptShareUrl) {
        this.ptShareUrl = ptShareUrl;
    }

    /**
     * Lower-case p after get mirrors the field name pTId. JavaBeans-style introspection would
     * therefore derive a property name from getpTId that differs from the field name.
     */
    public int getpTId() {
        return pTId;
    }

    public float getPowderPanPriceTotal() {
        return powderPanPriceTotal;
    }

    public void setPowderPanPriceTotal(float powderPanPriceTotal) {
        this.powderPanPriceTotal = powderPanPriceTotal;
    }

    public void setpTId(int pTId) {
        this.pTId = pTId;
    }

    /**
     * Three states here: 0 unpaid, 1 paid with decoction, 2 paid without decoction.
     * OrderPrescriptionEntity.IsPay knows only 0 and 1, so the same number does not mean the same
     * across the two classes.
     */
    public int getIsPay() {
        return IsPay;
    }

    public void setIsPay(int isPay) {
        IsPay = isPay;
    }

    public float getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        TotalPrice = totalPrice;
    }

    public float getDrug_price() {
        return drug_price;
    }

    public void setDrug_price(float drug_price) {
        this.drug_price = drug_price;
    }

    public float getDecoction_cost() {
        return decoction_cost;
    }

    public void setDecoction_cost(float decoction_cost) {
        this.decoction_cost = decoction_cost;
    }

    public float getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(float coupon_money) {
        this.coupon_money = coupon_money;
    }

    public float getFare_price() {
        return fare_price;
    }

    public void setFare_price(float fare_price) {
        this.fare_price = fare_price;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public float getWallet() {
        return wallet;
    }

    public void setWallet(float wallet) {
        this.wallet = wallet;
    }

    /**
     * Money that the credit points can be exchanged for, kept as an int. Any fraction is lost,
     * unlike the float amounts next to it.
     */
    public int getCredit_exchange() {
        return credit_exchange;
    }

    public void setCredit_exchange(int credit_exchange) {
        this.credit_exchange = credit_exchange;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    /**
     * powderPanPriceTotal, totalPriceNoDrug and ptShareUrl are not printed, so logs from this
     * method do not show them.
     */
    @Override
    public String toString() {
        return "PTIdEntity{" +
                "pTId=" + pTId +
                ", IsPay=" + IsPay +
                ", TotalPrice=" + TotalPrice +
                ", drug_price=" + drug_price +
                ", decoction_cost=" + decoction_cost +
                ", coupon_money=" + coupon_money +
                ", fare_price=" + fare_price +
                ", summary='" + summary + '\'' +
                ", wallet=" + wallet +
                ", credit_exchange=" + credit_exchange +
                ", credit=" + credit +
                ", warning='" + warning + '\'' +
                '}';
    }
}
