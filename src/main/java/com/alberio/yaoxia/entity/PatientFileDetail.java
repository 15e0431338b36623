/*
 * Serializable patient file record holding patient details, text findings, a list of image strings
 * and three int ids, with plain getters and setters and no checks. Unset ints read 0, and unset
 * strings and the list read null. Field names mix camelCase with one snake_case field,
 * disease_name, and its accessors keep that spelling, so code that maps names to fields must match
 * each one exactly.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class PatientFileDetail implements Serializable {
    /**
     * createDate is text, so no date parsing or ordering happens here.
     */
    private String createDate;
    private String patientName;
    /**
     * Gender is an int with no range check, and it reads 0 until set.
     */
    private int patientGender;
    /**
     * patientAge and patientMoonsAge are set and read independently; nothing here derives one from
     * the other or keeps them consistent.
     */
    private int patientAge;
    private int patientMoonsAge;
    private String complaint;
    private String personalHistory;
    private String disease_name;
    private String symptom;
    private String treatment;
    private String analysis;
    /**
     * uid, id and patientUid are three independent ints, and none is derived from another.
     */
    private int uid;
    /**
     * Returned by reference, so changes to the returned list change this record.
     */
    private List<String> imgs;
    private int id;
    private int patientUid;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public int getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(int patientGender) {
        this.patientGender = patientGender;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public int getPatientMoonsAge() {
        return patientMoonsAge;
    }

    public void setPatientMoonsAge(int patientMoonsAge) {
        this.patientMoonsAge = patientMoonsAge;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public String getPersonalHistory() {
        return personalHistory;
    }

    public void setPersonalHistory(String personalHistory) {
        this.personalHistory = personalHistory;
    }

    public String getDisease_name() {
        return disease_name;
    }

    public void setDisease_name(String disease_name) {
        this.disease_name = disease_name;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPatientUid() {
        return patientUid;
    }

    public void setPatientUid(int patientUid) {
        this.patientUid = patientUid;
    }
}
