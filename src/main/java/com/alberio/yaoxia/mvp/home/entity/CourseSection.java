/*
 * Serializable bean for one course section with int id, type, islast, duration and maxduration
 * fields, a name string and an isbuy string.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class CourseSection implements Serializable {
    /**
     * A String while islast is an int, so the two are read differently: isbuy is null until set
     * and compares as text, while islast defaults to 0.
     */
    private String isbuy;
    private int type;
    private int id;
    private String name;
    private int islast;
    /**
     * Stored apart from maxduration with no check between them; both start at 0, so an int ratio
     * of the two throws ArithmeticException on a section where neither was set.
     */
    private int duration;
    private int maxduration;

    public String getIsbuy() {
        return isbuy;
    }

    public void setIsbuy(String isbuy) {
        this.isbuy = isbuy;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIslast() {
        return islast;
    }

    public void setIslast(int islast) {
        this.islast = islast;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMaxduration() {
        return maxduration;
    }

    public void setMaxduration(int maxduration) {
        this.maxduration = maxduration;
    }
}
