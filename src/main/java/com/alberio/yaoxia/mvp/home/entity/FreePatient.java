/*
 * Serializable record of one patient: int ids pid2 and patient_uid, a String tid, name and
 * remark_name, mobile, avatar and create_time strings, gender, age and patientMoonsAge ints, and
 * three int state fields. Every accessor only stores or returns its field, so no value is
 * formatted, checked or derived from another. Int fields default to 0 and strings to null, and a
 * reader cannot tell these defaults apart from the same values set on purpose.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class FreePatient implements Serializable {
    private int pid2;
    private String tid;
    private int patient_uid;
    private String name;
    /**
     * Separate from name; nothing here falls back to name when remark_name is null, so a display
     * that picks between them has to do that itself.
     */
    private String remark_name;
    private String mobile;
    private int gender;
    /**
     * Both ages are independent ints; patientMoonsAge is never computed from age, so setting age
     * to 2 leaves patientMoonsAge at whatever it held before.
     */
    private int age;
    private int patientMoonsAge;
    private String avatar;
    private String create_time;
    /**
     * state, form_state and refund_state are three separate ints; changing one never touches the
     * others.
     */
    private int state;
    private int form_state;
    private int refund_state;

    public int getPid2() {
        return pid2;
    }

    public void setPid2(int pid2) {
        this.pid2 = pid2;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getPatient_uid() {
        return patient_uid;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark_name() {
        return remark_name;
    }

    public void setRemark_name(String remark_name) {
        this.remark_name = remark_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getPatientMoonsAge() {
        return patientMoonsAge;
    }

    public void setPatientMoonsAge(int patientMoonsAge) {
        this.patientMoonsAge = patientMoonsAge;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public int getForm_state() {
        return form_state;
    }

    public void setForm_state(int form_state) {
        this.form_state = form_state;
    }

    public int getRefund_state() {
        return refund_state;
    }

    public void setRefund_state(int refund_state) {
        this.refund_state = refund_state;
    }
}
