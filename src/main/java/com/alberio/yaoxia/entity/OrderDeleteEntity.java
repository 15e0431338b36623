/*
 * Serializable holder of three ints, ptid, stype and ordertype, filled through its only
 * constructor.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class OrderDeleteEntity implements Serializable{
    private int ptid;
    private int stype;
    private int ordertype;

    /**
     * Takes all three values at once, so every instance built in Java code starts with them set;
     * the setters can replace them afterwards.
     */
    public OrderDeleteEntity(int ptid, int stype, int ordertype) {
        this.ptid = ptid;
        this.stype = stype;
        this.ordertype = ordertype;
    }

    public int getPtid() {
        return ptid;
    }

    public void setPtid(int ptid) {
        this.ptid = ptid;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    /**
     * Prints all three ints, for example OrderDeleteEntity{ptid=12, stype=1, ordertype=2}.
     */
    @Override
    public String toString() {
        return "OrderDeleteEntity{" +
                "ptid=" + ptid +
                ", stype=" + stype +
                ", ordertype=" + ordertype +
                '}';
    }
}
