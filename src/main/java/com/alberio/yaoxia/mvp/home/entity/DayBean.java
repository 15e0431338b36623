/*
 * Serializable pair of a Date and a name, created through its only constructor, so every DayBean
 * starts with both values the caller supplied.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;
import java.util.Date;

public class DayBean implements Serializable {
    private Date date;
    private String name;

    /**
     * Date is mutable and kept by reference, so a later change to the Date the caller passed in
     * also changes this bean, and getDate() hands out that same object.
     */
    public DayBean(Date date, String name) {
        this.date = date;
        this.name = name;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
