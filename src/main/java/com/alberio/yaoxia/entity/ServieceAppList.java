/*
 * Holds one listing row as plain values: two ids, several name fields, patient gender, age values,
 * a weekday, a date and a time as text, a clinic name, an amount due and a numeric state. Each
 * getter returns its field as stored and each setter overwrites it, with no checks or conversion.
 * Every field is a String, an int or an Integer, so an instance passes through Java serialization
 * with nothing extra to handle.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class ServieceAppList implements Serializable {
    private String id;
    private String pid;
    /**
     * A primitive int, so it is never null: a row built without calling setPatient_gender reads
     * back 0, which looks the same as an explicit 0.
     */
    private int patient_gender;
    private String realname;
    private String username;
    private String name;
    private String patient_name;
    /**
     * Boxed, so it stays null until setPatient_age is called; assigning getPatient_age() to an int
     * unboxes it and throws NullPointerException while it is null.
     */
    private Integer patient_age;
    /**
     * A second Integer beside patient_age. The two are independent and nothing here converts one
     * into the other, so each must be set on its own.
     */
    private Integer patientMoonsAge;
    /**
     * Weekday, date and time are three separate Strings with no parsing or cross-check, so a date
     * and a weekday that disagree are stored as given.
     */
    private String day_in_week;
    private String date;
    private String time;
    private String clinic_name;
    /**
     * The amount is kept as text. Arithmetic needs parsing first, for example new
     * BigDecimal("12.50"), which throws NumberFormatException on a non-numeric value.
     */
    private String money_payable;
    /**
     * An int defaulting to 0 until set; the values it may take are not checked here.
     */
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getPatient_gender() {
        return patient_gender;
    }

    public void setPatient_gender(int patient_gender) {
        this.patient_gender = patient_gender;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public Integer getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(Integer patient_age) {
        this.patient_age = patient_age;
    }

    public Integer getPatientMoonsAge() {
        return patientMoonsAge;
    }

    public void setPatientMoonsAge(Integer patientMoonsAge) {
        this.patientMoonsAge = patientMoonsAge;
    }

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getClinic_name() {
        return clinic_name;
    }

    public void setClinic_name(String clinic_name) {
        this.clinic_name = clinic_name;
    }

    public String getMoney_payable() {
        return money_payable;
    }

    public void setMoney_payable(String money_payable) {
        this.money_payable = money_payable;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
