/*
 * Serializable coupon record filled through setters, since only the implicit no-argument
 * constructor exists; getters return exactly what was set.
 */
package com.alberio.yaoxia.mvp.doctor_mine.entity;

import java.io.Serializable;

public class GiftCoupon implements Serializable {
    /**
     * Amounts are kept as strings, so any arithmetic or comparison on coupon_money or
     * coupon_over_price needs parsing first, and nothing here checks that they are numeric.
     */
    private String coupon_money;
    private String coupon_over_price;
    private String coupon_name;
    /**
     * remain is an int that defaults to 0 when never set, indistinguishable from a real 0.
     */
    private int remain;
    /**
     * The validity begin and end times are plain strings; nothing here parses them or checks that
     * begin comes before end.
     */
    private String coupon_use_time_begin;
    private String coupon_use_time_end;
    private String coupon_desc;
    private String create_time;
    private String patient_name;
    /**
     * id also defaults to 0 when missing.
     */
    private int id;

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getCoupon_over_price() {
        return coupon_over_price;
    }

    public void setCoupon_over_price(String coupon_over_price) {
        this.coupon_over_price = coupon_over_price;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public String getCoupon_use_time_begin() {
        return coupon_use_time_begin;
    }

    public void setCoupon_use_time_begin(String coupon_use_time_begin) {
        this.coupon_use_time_begin = coupon_use_time_begin;
    }

    public String getCoupon_use_time_end() {
        return coupon_use_time_end;
    }

    public void setCoupon_use_time_end(String coupon_use_time_end) {
        this.coupon_use_time_end = coupon_use_time_end;
    }

    public String getCoupon_desc() {
        return coupon_desc;
    }

    public void setCoupon_desc(String coupon_desc) {
        this.coupon_desc = coupon_desc;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
