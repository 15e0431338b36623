/*
 * Holds one appointment-style record as a flat serializable bean. It joins patient and main-person
 * identity, ages and genders with a contact mobile, a schedule date and time, clinic name, region
 * and address, an amount payable, a creation time and an int state. There is no logic here: every
 * getter returns its field as stored, and every setter overwrites it without checks.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class ServiceAppDetail implements Serializable {
    /**
     * patient_uid and pid are separate primitive ids defaulting to 0; nothing links them to each
     * other or to imTid.
     */
    private int patient_uid;
    private int pid;
    private String imTid;
    /**
     * Genders are plain ints with no range check; an unset value reads as 0.
     */
    private int patient_gender;
    private int main_gender;
    /**
     * The main ages are primitive ints, so an unset age reads as 0 rather than absent.
     */
    private int main_age;
    private int main_moonsAge;
    private String avatar;
    private String realname;
    private String username;
    private String name;
    private String patient_name;
    /**
     * The patient ages are Integer, so they can be null. Assigning getPatient_age() or
     * getPatientMoonsAge() to an int unboxes and throws NullPointerException when unset.
     */
    private Integer patient_age;
    /**
     * The naming style differs from patient_age. Any mapper keyed on field or property names sees
     * both exactly as spelled.
     */
    private Integer patientMoonsAge;
    private String mobile;
    /**
     * day_in_week, date, time and create_time are free strings. Nothing checks that day_in_week
     * matches date or that any of them parses.
     */
    private String day_in_week;
    private String date;
    private String time;
    private String clinic_name;
    private String region;
    private String address;
    /**
     * The payable amount is text, so it must be parsed before any calculation.
     */
    private String money_payable;
    private String create_time;
    /**
     * state is an int that defaults to 0; this class gives its values no meaning.
     */
    private int state;

    public int getPatient_uid() {
        return patient_uid;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getImTid() {
        return imTid;
    }

    public void setImTid(String imTid) {
        this.imTid = imTid;
    }

    public int getPatient_gender() {
        return patient_gender;
    }

    public void setPatient_gender(int patient_gender) {
        this.patient_gender = patient_gender;
    }

    public int getMain_gender() {
        return main_gender;
    }

    public void setMain_gender(int main_gender) {
        this.main_gender = main_gender;
    }

    public int getMain_age() {
        return main_age;
    }

    public void setMain_age(int main_age) {
        this.main_age = main_age;
    }

    public int getMain_moonsAge() {
        return main_moonsAge;
    }

    public void setMain_moonsAge(int main_moonsAge) {
        this.main_moonsAge = main_moonsAge;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMoney_payable() {
        return money_payable;
    }

    public void setMoney_payable(String money_payable) {
        this.money_payable = money_payable;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
