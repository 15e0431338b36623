/*
 * Serializable name paired with an int mid, both set and read through plain accessors; mid reads 0
 * until set.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class MachiningEntity implements Serializable {
    private String name;
    private int mid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }
}
