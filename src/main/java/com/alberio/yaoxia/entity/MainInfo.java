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
        private String pay;
        private String drugFee;
        private String income;

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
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

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }
}
