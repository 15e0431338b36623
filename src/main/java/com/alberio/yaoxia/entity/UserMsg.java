/*
 * Holds three int values, pt, lw and total; getTotal returns the stored total as set, not a sum of
 * the other two.
 */
package com.alberio.yaoxia.entity;

public class UserMsg {
    private int pt;
    private int lw;
    private int total;

    public int getPt() {
        return pt;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public int getLw() {
        return lw;
    }

    public void setLw(int lw) {
        this.lw = lw;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
