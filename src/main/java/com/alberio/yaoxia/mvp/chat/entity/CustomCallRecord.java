/*
 * Holds call_time as text, patient_uid and pid2 as ints, a channel string, an int id and a
 * request_id string, with plain accessors and no validation.
 */
package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;

public class CustomCallRecord implements Serializable {
    /**
     * call_time stays a String; nothing here turns it into a time.
     */
    private String call_time;
    /**
     * patient_uid, pid2 and id read 0 when never set, which cannot be told apart from a real 0.
     */
    private int patient_uid;
    private int pid2;
    private String channel;
    private int id;
    /**
     * request_id is a String separate from the int id; the class never links the two.
     */
    private String request_id;

    public String getCall_time() {
        return call_time;
    }

    public void setCall_time(String call_time) {
        this.call_time = call_time;
    }

    public int getPatient_uid() {
        return patient_uid;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }

    public int getPid2() {
        return pid2;
    }

    public void setPid2(int pid2) {
        this.pid2 = pid2;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }
}
