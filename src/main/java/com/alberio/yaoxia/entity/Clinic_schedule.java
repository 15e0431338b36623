/*
 * Holds one schedule slot as a mutable, Serializable record: an id, a date, a half-day marker,
 * start and end times, and a boolean selection flag, each with a plain getter and setter.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class Clinic_schedule implements Serializable {

    /**
     * schedule_id : 37505
     * schedule_date : 2017-12-08
     * schedule_ampm : 0
     * schedule_start_time : 14:00:00
     * schedule_end_time : 15:30:00
     */

    private int schedule_id;
    private String schedule_date;
    /**
     * The half-day marker is a String even though the sample above shows a number, so compare it
     * as text, for example "0".equals(getSchedule_ampm()), and not with ==.
     */
    private String schedule_ampm;
    private String schedule_start_time;
    private String schedule_end_time;
    /**
     * The flag defaults to false and changes only through setCheck; its accessors follow the
     * isX/setX pattern for a boolean named check.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getSchedule_ampm() {
        return schedule_ampm;
    }

    public void setSchedule_ampm(String schedule_ampm) {
        this.schedule_ampm = schedule_ampm;
    }

    public String getSchedule_date() {
        return schedule_date;
    }

    public void setSchedule_date(String schedule_date) {
        this.schedule_date = schedule_date;
    }

    public String getSchedule_start_time() {
        return schedule_start_time;
    }

    public void setSchedule_start_time(String schedule_start_time) {
        this.schedule_start_time = schedule_start_time;
    }

    public String getSchedule_end_time() {
        return schedule_end_time;
    }

    public void setSchedule_end_time(String schedule_end_time) {
        this.schedule_end_time = schedule_end_time;
    }

    @Override
    public String toString() {
        // Prints every field, including the selection flag, with strings in single quotes and the
        // id and flag bare.
        return "Clinic_schedule{" +
                "schedule_id=" + schedule_id +
                ", schedule_date='" + schedule_date + '\'' +
                ", schedule_ampm='" + schedule_ampm + '\'' +
                ", schedule_start_time='" + schedule_start_time + '\'' +
                ", schedule_end_time='" + schedule_end_time + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }
}
