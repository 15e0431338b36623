/*
 * Row model for the buy-drug list, bound by WForBuyDrugAdapter. Being Serializable, it can be
 * placed in a Bundle or Intent. Two fields carry Gson @SerializedName keys; the rest are bound by
 * their field names. Gender, age and month age together decide the default avatar. isSend decides
 * the reminder button's state.
 */
package com.alberio.yaoxia.mvp.conv.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @description  待购药 实体
 */

public class WDrugPatient implements Serializable {

    /**
     * Gson reads this from the JSON key "PTId" rather than the field name.
     */
    @SerializedName("PTId")
    private int pTId;
    /**
     * Gson maps this from the key "CreateDate"; the adapter shows it unformatted.
     */
    @SerializedName("CreateDate")
    private String createDate;
    private String drugprovider;
    private String symptom;
    /**
     * An empty value makes the adapter show "暂无".
     */
    private String disease_name;
    private String summary;
    private String patientName;
    private int patientAge;
    /**
     * Used for the avatar only when patientAge is 0 or below.
     */
    private int patientMoonsAge;
    /**
     * The adapter only distinguishes 1 and 2; any other value keeps the default head and shows "男
     * ".
     */
    private int patientGender;
    /**
     * Shown only when patientName is also non-empty.
     */
    private String remark;
    /**
     * Loaded by Glide, which falls back to the gender-and-age head if loading fails.
     */
    private String avatar;
    /**
     * Read through getIsSend(); true disables the reminder button.
     */
    private boolean isSend;

    public int getPTId() {
        return pTId;
    }

    public void setPTId(int pTId) {
        this.pTId = pTId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDrugprovider() {
        return drugprovider;
    }

    public void setDrugprovider(String drugprovider) {
        this.drugprovider = drugprovider;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getDisease_name() {
        return disease_name;
    }

    public void setDisease_name(String disease_name) {
        this.disease_name = disease_name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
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

    public int getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(int patientGender) {
        this.patientGender = patientGender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean getIsSend() {
        return isSend;
    }

    public void setIsSend(boolean isSend) {
        this.isSend = isSend;
    }
}
