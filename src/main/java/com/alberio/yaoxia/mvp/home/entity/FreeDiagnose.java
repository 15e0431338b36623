/*
 * Serializable bean with limitNum and currNum counters, an active flag, a beginTime string, and
 * interval, isCall, duration and id ints, all passed through the accessors unchanged.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class FreeDiagnose implements Serializable {
    private int limitNum;
    /**
     * Stored apart from limitNum with no check between them, so currNum may exceed limitNum and a
     * remaining count such as 10 - 12 comes out as -2 unless the caller clamps it.
     */
    private int currNum;
    private boolean active;
    /**
     * Kept as text and never parsed here, so interval and duration are not applied to it by this
     * class.
     */
    private String beginTime;
    private int interval;
    private int isCall;
    private int duration;
    private int id;

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getCurrNum() {
        return currNum;
    }

    public void setCurrNum(int currNum) {
        this.currNum = currNum;
    }

    /**
     * Boolean getter named with get; JavaBeans introspection still yields the property name
     * active.
     */
    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getIsCall() {
        return isCall;
    }

    public void setIsCall(int isCall) {
        this.isCall = isCall;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
