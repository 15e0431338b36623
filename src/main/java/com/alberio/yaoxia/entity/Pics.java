/*
 * Holds the patient and upload details that go with a set of attachments, plus two lists of
 * picture strings, fillPics and weighPics. Every member is a plain getter or setter with no
 * defaults, so the strings and lists stay null until set.
 */
package com.alberio.yaoxia.entity;

import java.util.List;

public class Pics {
    /**
     * 患者名
     */
    private String patient_name;
    /**
     * 患者性别
     */
    private int patient_gender;
    /**
     * 患者年龄
     */
    private int patient_age;
    /**
     * 上传时间
     */
    private String create_time;
    /**
     * 医生名
     */
    private String provider_name;
    /**
     * 附件种类
     */
    private String proctype_name;
    /**
     * 附件数量
     */
    private int num;

    /**
     * Stored as given; no method here reads it or derives anything from it.
     */
    private int old_proc_id;

    /**
     * num is not kept in step with these lists, so their sizes can differ from it; the setters
     * keep the caller's list itself rather than a copy.
     */
    private List<String> fillPics;
    private List<String> weighPics;

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public int getPatient_gender() {
        return patient_gender;
    }

    public void setPatient_gender(int patient_gender) {
        this.patient_gender = patient_gender;
    }

    public int getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(int patient_age) {
        this.patient_age = patient_age;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public String getProctype_name() {
        return proctype_name;
    }

    public void setProctype_name(String proctype_name) {
        this.proctype_name = proctype_name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getOld_proc_id() {
        return old_proc_id;
    }

    public void setOld_proc_id(int old_proc_id) {
        this.old_proc_id = old_proc_id;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's state.
     */
    public List<String> getFillPics() {
        return fillPics;
    }

    public void setFillPics(List<String> fillPics) {
        this.fillPics = fillPics;
    }

    public List<String> getWeighPics() {
        return weighPics;
    }

    public void setWeighPics(List<String> weighPics) {
        this.weighPics = weighPics;
    }
}
