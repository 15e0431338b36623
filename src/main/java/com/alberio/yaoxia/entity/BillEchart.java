package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class BillEchart implements Serializable {
    private String echartList;
    private int count;
    private String money;

    public String getEchartList() {
        return echartList;
    }

    public void setEchartList(String echartList) {
        this.echartList = echartList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
