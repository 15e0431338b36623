/*
 * Serializable medical-note record combining note text, patient and doctor details, an image
 * string, share data and a list of MedicalNoteRecord entries; it is filled through setters on the
 * implicit no-argument constructor and does no validation.
 */
package com.alberio.yaoxia.mvp.doctor_mine.entity;

import java.io.Serializable;
import java.util.List;

public class MedicalNote implements Serializable {
    private String title;
    private String patient_name;
    private String create_time;
    /**
     * The patient's int fields default to 0 when never set, so an unset gender, age or
     * patientMoonsAge reads the same as 0.
     */
    private int patient_gender;
    private int patient_age;
    private int patientMoonsAge;
    /**
     * patient_uid and uid are separate ints; nothing here links them, and pid2 stands apart from
     * both.
     */
    private int patient_uid;
    private int pid2;
    private String doctor_name;
    private String note;
    /**
     * imgs is one string; nothing here splits it into separate images.
     */
    private String imgs;
    /**
     * getRecords returns the stored list itself, so changes through it change this note; it stays
     * null until setRecords is called.
     */
    private List<MedicalNoteRecord> records;
    private int uid;
    /**
     * shareUrl and shareImg are kept as given strings and not checked here.
     */
    private String shareUrl;
    private String shareImg;
    /**
     * id defaults to 0 when missing.
     */
    private int id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public int getPatientMoonsAge() {
        return patientMoonsAge;
    }

    public void setPatientMoonsAge(int patientMoonsAge) {
        this.patientMoonsAge = patientMoonsAge;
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

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public List<MedicalNoteRecord> getRecords() {
        return records;
    }

    public void setRecords(List<MedicalNoteRecord> records) {
        this.records = records;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
