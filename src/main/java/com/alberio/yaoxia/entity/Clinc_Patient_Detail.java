/*
 * Holds one detail record that joins a doctor's profile, a clinic's profile, a time slot and a
 * patient's order state in one mutable object. Every field is private with a plain getter and
 * setter, and nothing checks or converts values on the way in or out, so readers get exactly what
 * was last set. The class is Serializable, so instances can be written to an object stream, and
 * toString prints every field on one line.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 机构就诊人
 */

public class Clinc_Patient_Detail implements Serializable {

    /**
     * Image reference for the clinic, stored as given; the field name appears again in its getter,
     * setter and toString, so a rename has to touch all three.
     */
    private String clicin_img;
    /**
     * Doctor profile strings: each stays null until its setter runs, and no getter substitutes an
     * empty value, so display code must handle null itself.
     */
    private String doctor_avatar;
    private String doctor_realname;
    private String doctor_job_title;
    private String doctor_gender;
    private String doctor_good_at;
    private String doctor_good_bio;
    /**
     * Clinic profile strings, with the same null-until-set rule as the doctor fields above.
     */
    private String clinic_name;
    private String clinic_address;
    private String clinic_summary;
    /**
     * Date and slot bounds are raw strings; nothing parses them or checks that start_time comes
     * before end_time, so callers must convert them before comparing.
     */
    private String date;
    private String start_time;
    private String end_time;
    /**
     * The numeric fields are primitive ints, so an unset value reads as 0 rather than null, and a
     * getter cannot tell a missing value from a real zero.
     */
    private int patient_order_id;
    private int uid;
    private int age;
    private int ampm;
    /**
     * Each of these two setters stores its value on its own; nothing keeps count at or below
     * patient_count_upper_limit.
     */
    private int patient_count_upper_limit;
    private int count;
    private int verification_code;
    /**
     * is_sign_up is an int rather than a boolean, so any integer can be stored here.
     */
    private int is_sign_up;
    /**
     * The list is kept by reference: setClinic_imgs stores the caller's list and getClinic_imgs
     * returns that same object, so a change made through either side shows up in this record. It
     * is null until set, and serializing this object requires the list instance itself to be
     * serializable.
     */
    private List<String> clinic_imgs;

    public String getClicin_img() {
        return clicin_img;
    }

    public void setClicin_img(String clicin_img) {
        this.clicin_img = clicin_img;
    }

    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public String getDoctor_realname() {
        return doctor_realname;
    }

    public void setDoctor_realname(String doctor_realname) {
        this.doctor_realname = doctor_realname;
    }

    public String getDoctor_job_title() {
        return doctor_job_title;
    }

    public void setDoctor_job_title(String doctor_job_title) {
        this.doctor_job_title = doctor_job_title;
    }

    public String getDoctor_gender() {
        return doctor_gender;
    }

    public void setDoctor_gender(String doctor_gender) {
        this.doctor_gender = doctor_gender;
    }

    public String getDoctor_good_at() {
        return doctor_good_at;
    }

    public void setDoctor_good_at(String doctor_good_at) {
        this.doctor_good_at = doctor_good_at;
    }

    public String getDoctor_good_bio() {
        return doctor_good_bio;
    }

    public void setDoctor_good_bio(String doctor_good_bio) {
        this.doctor_good_bio = doctor_good_bio;
    }

    public String getClinic_name() {
        return clinic_name;
    }

    public void setClinic_name(String clinic_name) {
        this.clinic_name = clinic_name;
    }

    public String getClinic_address() {
        return clinic_address;
    }

    public void setClinic_address(String clinic_address) {
        this.clinic_address = clinic_address;
    }

    public String getClinic_summary() {
        return clinic_summary;
    }

    public void setClinic_summary(String clinic_summary) {
        this.clinic_summary = clinic_summary;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getPatient_order_id() {
        return patient_order_id;
    }

    public void setPatient_order_id(int patient_order_id) {
        this.patient_order_id = patient_order_id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getAmpm() {
        return ampm;
    }

    public void setAmpm(int ampm) {
        this.ampm = ampm;
    }

    public int getPatient_count_upper_limit() {
        return patient_count_upper_limit;
    }

    public void setPatient_count_upper_limit(int patient_count_upper_limit) {
        this.patient_count_upper_limit = patient_count_upper_limit;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getVerification_code() {
        return verification_code;
    }

    public void setVerification_code(int verification_code) {
        this.verification_code = verification_code;
    }

    public int getIs_sign_up() {
        return is_sign_up;
    }

    public void setIs_sign_up(int is_sign_up) {
        this.is_sign_up = is_sign_up;
    }

    public List<String> getClinic_imgs() {
        return clinic_imgs;
    }

    public void setClinic_imgs(List<String> clinic_imgs) {
        this.clinic_imgs = clinic_imgs;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are printed bare; a null string
        // prints as null between the quotes, and the list prints through its own toString.
        return "Clinc_Patient_Detail{" +
                "clicin_img='" + clicin_img + '\'' +
                ", doctor_avatar='" + doctor_avatar + '\'' +
                ", doctor_realname='" + doctor_realname + '\'' +
                ", doctor_job_title='" + doctor_job_title + '\'' +
                ", doctor_gender='" + doctor_gender + '\'' +
                ", doctor_good_at='" + doctor_good_at + '\'' +
                ", doctor_good_bio='" + doctor_good_bio + '\'' +
                ", clinic_name='" + clinic_name + '\'' +
                ", clinic_address='" + clinic_address + '\'' +
                ", clinic_summary='" + clinic_summary + '\'' +
                ", date='" + date + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", patient_order_id=" + patient_order_id +
                ", uid=" + uid +
                ", age=" + age +
                ", ampm=" + ampm +
                ", patient_count_upper_limit=" + patient_count_upper_limit +
                ", count=" + count +
                ", verification_code=" + verification_code +
                ", is_sign_up=" + is_sign_up +
                ", clinic_imgs=" + clinic_imgs +
                '}';
    }
}
