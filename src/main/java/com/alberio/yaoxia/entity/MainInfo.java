/*
 * Serializable wrapper around a list of BillListBean rows, each holding an int month and three
 * BigDecimal amounts. The amounts use BigDecimal, so sums keep exact decimal values without
 * floating-point rounding. Unset amounts are null rather than zero, so callers that add them must
 * check for null first. The list itself is null until set.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class MainInfo implements Serializable {
    private List<MainInfo.BillListBean> billList;

    public List<MainInfo.BillListBean> getBillList() {
        return billList;
    }

    public void setBillList(List<MainInfo.BillListBean> billList) {
        this.billList = billList;
    }

    public static class BillListBean implements Serializable {
        private int month;
        private java.math.BigDecimal pay;
        private java.math.BigDecimal drugFee;
        private java.math.BigDecimal income;

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public java.math.BigDecimal getPay() {
            return pay;
        }

        public void setPay(java.math.BigDecimal pay) {
            this.pay = pay;
        }

        public java.math.BigDecimal getDrugFee() {
            return drugFee;
        }

        public void setDrugFee(java.math.BigDecimal drugFee) {
            this.drugFee = drugFee;
        }

        public java.math.BigDecimal getIncome() {
            return income;
        }

        public void setIncome(java.math.BigDecimal income) {
            this.income = income;
        }
    }
}
