/*
 * Holds an electronic prescription as shown when a doctor issues it: a drug summary, a flag for
 * regular or irregular medication, patient details, a date and avatar, and the drug lines as
 * PrescriptionDetailEntity.UserPrescriptionListBean objects. Values pass straight through the
 * getters except in getCreateDate, which turns an empty date into "". Unlike
 * OrderPrescriptionEntity, drug_type and patientGender are Strings here.
 */
package com.alberio.yaoxia.entity;

import com.alberio.yaoxia.utils.MyStringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * (开方)电子处方对象
 */

public class PatientAlertEntity implements Serializable {
    /*药品描述*/
    private String summary;

    /*处方是否正规用药
    * 0 正规用药
    * 1 非正规用药*/
    private String drug_type;

    /*患者名称*/
    private String patientName;

    /*患者性别*/
    private String patientGender;

    /*患者年龄*/
    private int patientAge;

    /*患者地址*/
    private String patientAddress;

    /*患者电话*/
    private String patientTel;

    /*非正规用药的那一天*/
    private String CreateDate;

    /*患者头像*/
    private String Patavatar;

    /*构建网络返回的处方药品列表*/
    private List<PrescriptionDetailEntity.UserPrescriptionListBean> UserPrescriptionList;

    /**
     * If MyStringUtils.isEmptyString reports the date empty, this returns "" instead of the stored
     * value, so display code never gets the raw empty value. toString still prints the raw field.
     */
    public String getCreateDate() {
        return MyStringUtils.isEmptyString(CreateDate) ? "" : CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getPatavatar() {
        return Patavatar;
    }

    public void setPatavatar(String patavatar) {
        Patavatar = patavatar;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    /**
     * Kept as a String, not the int used for genders in OrderPrescriptionEntity, so values from
     * the two classes cannot be compared directly.
     */
    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientAddress() {
        return patientAddress;
    }

    public void setPatientAddress(String patientAddress) {
        this.patientAddress = patientAddress;
    }

    public String getPatientTel() {
        return patientTel;
    }

    public void setPatientTel(String patientTel) {
        this.patientTel = patientTel;
    }

    /**
     * Returns the stored list reference, which is null until setUserPrescriptionList has been
     * called.
     */
    public List<PrescriptionDetailEntity.UserPrescriptionListBean> getUserPrescriptionList() {
        return UserPrescriptionList;
    }

    public void setUserPrescriptionList(List<PrescriptionDetailEntity.UserPrescriptionListBean> userPrescriptionList) {
        UserPrescriptionList = userPrescriptionList;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * A String here: "0" means regular medication and "1" means irregular. Compare it as text,
     * since the int drug_type in OrderPrescriptionEntity uses a different coding (Chinese or
     * Western medicine).
     */
    public String getDrug_type() {
        return drug_type;
    }

    public void setDrug_type(String drug_type) {
        this.drug_type = drug_type;
    }

    /**
     * Prints raw fields, so CreateDate shows as stored and not as the "" that getCreateDate
     * substitutes.
     */
    @Override
    public String toString() {
        return "PatientAlertEntity{" +
                "Patavatar='" + Patavatar + '\'' +
                ", patientName='" + patientName + '\'' +
                ", patientGender='" + patientGender + '\'' +
                ", patientAge=" + patientAge +
                ", patientAddress='" + patientAddress + '\'' +
                ", patientTel='" + patientTel + '\'' +
                ", UserPrescriptionList=" + UserPrescriptionList +
                ", summary='" + summary + '\'' +
                ", drug_type='" + drug_type + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                '}';
    }
}
