/*
 * Carries the payload values of a custom message as private fields behind plain getters and
 * setters. Nothing is checked or derived, and unset fields read as Java's zero or null.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class CustomMessage implements Serializable {

    private int push_id;
    /**
     * Held as a long, unlike the other numeric fields, so it can store values beyond the int
     * range; nothing here interprets its unit.
     */
    private long timeToLiveTamp;
    private int push_allow;
    private String  img;
    private String url;
    private int audit_doctor;

    public int getPush_id() {
        return push_id;
    }

    public void setPush_id(int push_id) {
        this.push_id = push_id;
    }

    public long getTimeToLiveTamp() {
        return timeToLiveTamp;
    }

    public void setTimeToLiveTamp(long timeToLiveTamp) {
        this.timeToLiveTamp = timeToLiveTamp;
    }

    public int getPush_allow() {
        return push_allow;
    }

    public void setPush_allow(int push_allow) {
        this.push_allow = push_allow;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAudit_doctor() {
        return audit_doctor;
    }

    public void setAudit_doctor(int audit_doctor) {
        this.audit_doctor = audit_doctor;
    }
}
