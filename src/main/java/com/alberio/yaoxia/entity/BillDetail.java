/*
 * Serializable bill summary: income, pay and drugFee totals as Strings, and a list of CashListBean
 * rows. Each row has its own income and pay, a target name, an int type, a description, a state
 * comment and a creation time. Totals and rows are stored independently; nothing here checks that
 * the rows add up to the totals.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class BillDetail implements Serializable {
    /**
     * The amounts are Strings, so summing them needs parsing, and a null or non-numeric value
     * fails at that point rather than here.
     */
    private String income;
    private String pay;
    private String drugFee;
    private List<BillDetail.CashListBean> cashList;

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getDrugFee() {
        return drugFee;
    }

    public void setDrugFee(String drugFee) {
        this.drugFee = drugFee;
    }

    public List<BillDetail.CashListBean> getCashList() {
        return cashList;
    }

    public void setCashList(List<BillDetail.CashListBean> cashList) {
        this.cashList = cashList;
    }

    /**
     * Static, so rows hold no hidden reference to a BillDetail; Serializable, so serializing
     * cashList can write each row.
     */
    public static class CashListBean implements Serializable {
        private String targetName;
        private String state_comment;
        private String create_time;
        /**
         * The only int in a row; unset it reads as 0.
         */
        private int type;
        private String income;
        private String pay;
        /**
         * des, state_comment and targetName are free Strings with no values checked here.
         */
        private String des;

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public String getState_comment() {
            return state_comment;
        }

        public void setState_comment(String state_comment) {
            this.state_comment = state_comment;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}
