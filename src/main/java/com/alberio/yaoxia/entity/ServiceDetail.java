/*
 * Holds one day's schedule as a day_in_week string, a date string and a list of Detail time slots.
 * Each slot carries its time, an availability flag, an id, a booked count, a fee and a limit. The
 * slot list is kept and returned by reference, and nothing checks that day_in_week matches date.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class ServiceDetail implements Serializable {
    private String day_in_week;
    private String date;
    /**
     * The slot list is null until set, and slots stay in the order they were supplied.
     */
    private List<ServiceDetail.Detail> list;

    public String getDay_in_week() {
        return day_in_week;
    }

    public void setDay_in_week(String day_in_week) {
        this.day_in_week = day_in_week;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ServiceDetail.Detail> getList() {
        return list;
    }

    public void setList(List<ServiceDetail.Detail> list) {
        this.list = list;
    }

    /**
     * One time slot within the day.
     */
    public static class Detail implements Serializable {
        private String time;
        /**
         * The boolean getters use the get prefix rather than is. Bean introspection still accepts
         * getX for a boolean, so the properties read as is_appt_avl and is_remember.
         */
        private boolean is_appt_avl;
        private int id;
        /**
         * appt_count is an int, while appt_fee and appt_limit are strings. Comparing the count
         * against the limit requires parsing appt_limit first, and nothing here keeps the count
         * within the limit.
         */
        private int appt_count;
        private String appt_fee;
        private String appt_limit;
        private boolean is_remember;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean getIs_appt_avl() {
            return is_appt_avl;
        }

        public void setIs_appt_avl(boolean is_appt_avl) {
            this.is_appt_avl = is_appt_avl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAppt_count() {
            return appt_count;
        }

        public void setAppt_count(int appt_count) {
            this.appt_count = appt_count;
        }

        public String getAppt_fee() {
            return appt_fee;
        }

        public void setAppt_fee(String appt_fee) {
            this.appt_fee = appt_fee;
        }

        public String getAppt_limit() {
            return appt_limit;
        }

        public void setAppt_limit(String appt_limit) {
            this.appt_limit = appt_limit;
        }

        public boolean getIs_remember() {
            return is_remember;
        }

        public void setIs_remember(boolean is_remember) {
            this.is_remember = is_remember;
        }
    }
}
