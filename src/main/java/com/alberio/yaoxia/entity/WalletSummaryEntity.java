/*
 * Holds a wallet summary: totalBalance and withdrawBalance as BigDecimal, an isChargeable int and
 * five double amounts, each with a plain getter and setter. Nothing is computed from the other
 * fields.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class WalletSummaryEntity implements Serializable {
    public BigDecimal getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(BigDecimal totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * The BigDecimal fields start as null, unlike the doubles and the int, which start at 0, so
     * callers reading a fresh object must handle null balances.
     */
    private BigDecimal totalBalance;
    public int getIsChargeable() {
        return isChargeable;
    }

    public void setIsChargeable(int isChargeable) {
        this.isChargeable = isChargeable;
    }

    private int  isChargeable;//是否可开通0不可以，1可以
    private BigDecimal withdrawBalance;//可提现的可用余额
    /**
     * These amounts are doubles, so decimal sums such as 0.1 + 0.2 come out as 0.30000000000000004
     * rather than exactly 0.3, unlike the BigDecimal balances.
     */
    private double income;//收益
    private double drugPrice;//代配药金额
    private double chargesPercent;//按比例收费（百分比抽成）
    private double freeCharges;//免费咨询中转金额
    private double charges;//咨询单中转金额
    public BigDecimal getWithdrawBalance() {
        return withdrawBalance;
    }

    public void setWithdrawBalance(BigDecimal withdrawBalance) {
        this.withdrawBalance = withdrawBalance;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public double getDrugPrice() {
        return drugPrice;
    }

    public void setDrugPrice(double drugPrice) {
        this.drugPrice = drugPrice;
    }

    public double getChargesPercent() {
        return chargesPercent;
    }

    public void setChargesPercent(double chargesPercent) {
        this.chargesPercent = chargesPercent;
    }

    public double getFreeCharges() {
        return freeCharges;
    }

    public void setFreeCharges(double freeCharges) {
        this.freeCharges = freeCharges;
    }

    public double getCharges() {
        return charges;
    }

    public void setCharges(double charges) {
        this.charges = charges;
    }
}
