/*
 * Holds one record as an int id, a time string and a float money amount, in a serializable bean
 * with plain accessors.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class RedRecordEntity implements Serializable {
    private int id;
    /**
     * time is a free string; no format is parsed or enforced here.
     */
    private String time;
    /**
     * float keeps about seven significant digits in binary, so many decimal amounts are stored
     * rounded; sums of many records can drift from exact totals.
     */
    private float money;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }
}
