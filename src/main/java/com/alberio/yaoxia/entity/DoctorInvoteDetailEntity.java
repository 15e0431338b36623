/*
 * Holds one appointment order's details in a single mutable object: the order id and state, the
 * clinic's name, address, summary and images, the booked date, half-day and start/end times, the
 * doctor's profile, a patient count and a flag for showing a cancel button. Every field is set and
 * read through plain accessors with no checks or conversions, so values come out exactly as they
 * went in. Implementing Serializable lets instances pass through Java serialization, and toString
 * writes out every field for logging.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping a field changes it, and previously serialized instances will then fail to read back.
 */
public class DoctorInvoteDetailEntity implements Serializable {

    /**
     * A primitive int, so an instance whose id was never set reports 0 rather than null.
     */
    private int order_id;
    /**
     * The clinic text fields are returned exactly as set, with no empty-string fallback, so
     * callers see null for any value that was never supplied.
     */
    private String clinic_name;
    private String clinic_address;
    private String clinic_summary;
    /**
     * Dates and times are plain Strings, so nothing here parses, orders or validates them, and
     * nothing checks that the start time comes before the end time.
     */
    private String schedule_date;//时间
    private String schedule_ampm;
    private String schedule_start_time;
    private String schedule_end_time;
    /**
     * Held as free text, so no set of allowed states is enforced here.
     */
    private String order_state;//状态
    /**
     * clinic_img and clinic_imgs are independent fields; setting one leaves the other unchanged.
     */
    private String clinic_img;//诊所图片-单张
    private String doctor_realname;//医生姓名
    private String doctor_gender;//医生性别
    private String doctor_job_title;
    private String doctor_good_at;
    private String doctor_bio;
    /**
     * doctor_age and patient_count default to 0, which cannot be told apart from a real value of
     * zero.
     */
    private int doctor_age;
    private int patient_count;
    /**
     * Defaults to false, so the cancel button stays hidden unless setShowCancelBtn(true) is
     * called.
     */
    private boolean showCancelBtn;
    private List<String> clinic_imgs;//诊所图片-多张
    private String doctor_avatar;


    public String getDoctor_avatar() {
        return doctor_avatar;
    }


    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public List<String> getClinic_imgs() {
        return clinic_imgs;
    }

    /**
     * Stores the caller's list reference without copying it, and the getter returns that same
     * list, so a change made through either side shows up in this object.
     */
    public void setClinic_imgs(List<String> clinic_imgs) {
        this.clinic_imgs = clinic_imgs;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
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

    public String getSchedule_date() {
        return schedule_date;
    }

    public void setSchedule_date(String schedule_date) {
        this.schedule_date = schedule_date;
    }

    public String getSchedule_ampm() {
        return schedule_ampm;
    }

    public void setSchedule_ampm(String schedule_ampm) {
        this.schedule_ampm = schedule_ampm;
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

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getClinic_img() {
        return clinic_img;
    }

    public void setClinic_img(String clinic_img) {
        this.clinic_img = clinic_img;
    }

    public String getDoctor_realname() {
        return doctor_realname;
    }

    public void setDoctor_realname(String doctor_realname) {
        this.doctor_realname = doctor_realname;
    }

    public String getDoctor_gender() {
        return doctor_gender;
    }

    public void setDoctor_gender(String doctor_gender) {
        this.doctor_gender = doctor_gender;
    }

    public String getDoctor_job_title() {
        return doctor_job_title;
    }

    public void setDoctor_job_title(String doctor_job_title) {
        this.doctor_job_title = doctor_job_title;
    }

    public String getDoctor_good_at() {
        return doctor_good_at;
    }

    public void setDoctor_good_at(String doctor_good_at) {
        this.doctor_good_at = doctor_good_at;
    }

    public String getDoctor_bio() {
        return doctor_bio;
    }

    public void setDoctor_bio(String doctor_bio) {
        this.doctor_bio = doctor_bio;
    }

    public int getDoctor_age() {
        return doctor_age;
    }

    public void setDoctor_age(int doctor_age) {
        this.doctor_age = doctor_age;
    }

    public int getPatient_count() {
        return patient_count;
    }

    public void setPatient_count(int patient_count) {
        this.patient_count = patient_count;
    }

    public boolean isShowCancelBtn() {
        return showCancelBtn;
    }

    public void setShowCancelBtn(boolean showCancelBtn) {
        this.showCancelBtn = showCancelBtn;
    }

    @Override
    public String toString() {
        // Concatenates every field; String values are wrapped in single quotes and print as 'null'
        // when unset, and clinic_imgs prints through the list's own toString.
        return "DoctorInvoteDetailEntity{" +
                "order_id=" + order_id +
                ", clinic_name='" + clinic_name + '\'' +
                ", clinic_address='" + clinic_address + '\'' +
                ", clinic_summary='" + clinic_summary + '\'' +
                ", schedule_date='" + schedule_date + '\'' +
                ", schedule_ampm='" + schedule_ampm + '\'' +
                ", schedule_start_time='" + schedule_start_time + '\'' +
                ", schedule_end_time='" + schedule_end_time + '\'' +
                ", order_state='" + order_state + '\'' +
                ", clinic_img='" + clinic_img + '\'' +
                ", doctor_realname='" + doctor_realname + '\'' +
                ", doctor_gender='" + doctor_gender + '\'' +
                ", doctor_job_title='" + doctor_job_title + '\'' +
                ", doctor_good_at='" + doctor_good_at + '\'' +
                ", doctor_bio='" + doctor_bio + '\'' +
                ", doctor_age=" + doctor_age +
                ", patient_count=" + patient_count +
                ", showCancelBtn=" + showCancelBtn +
                ", clinic_imgs=" + clinic_imgs +
                ", doctor_avatar='" + doctor_avatar + '\'' +
                '}';
    }
}
