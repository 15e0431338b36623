/*
 * Holds a times String, an int count and a listp String. count is stored independently of listp,
 * and nothing here derives one from the other.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class CurrentPatientListTitle implements Serializable {
    private String times;
    private int count;
    private String listp;

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getListp() {
        return listp;
    }

    public void setListp(String listp) {
        this.listp = listp;
    }
}
