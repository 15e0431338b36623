/*
 * Holds one prescription as listed for a patient: patient details, symptom and doctor note,
 * prescription name, machining flags, price and the detail lines as a PrescriptionEntity list.
 * Members are getters and setters; only getPDate and getPreName alter a value, returning an empty
 * string where MyStringUtils.isEmptyString reports the field empty. Because the class is
 * Serializable, serializing it succeeds only if the Detail list and every PrescriptionEntity in it
 * are serializable too.
 */
package com.alberio.yaoxia.entity;

import com.alberio.yaoxia.utils.MyStringUtils;

import java.io.Serializable;
import java.util.List;

public class PrescriptionLvEntity implements Serializable {


    private int crid;// 聊天表ID

    int mechineNum;//机器制作号
    private int UPId;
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
     * 主诉症状
     */
    private String symptom;
    private String Note;//医生说


    /**
     * The fields from here on are package-private, not private, so other classes in this package
     * can read them directly and bypass the empty-string handling in getPreName and getPDate.
     */
    String PreName;//处方名
    int IsMachining;//是否机器
    int Num;
    String PDate;
    int PTId;
    /**
     * Kept as text, not a number, so any formatting or arithmetic is left to callers.
     */
    String PrePrice;
    String powderPan;
    int drug_type;

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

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

    public int getCrid() {
        return crid;
    }

    public void setCrid(int crid) {
        this.crid = crid;
    }

    public int getMechineNum() {
        return mechineNum;
    }

    public void setMechineNum(int mechineNum) {
        this.mechineNum = mechineNum;
    }

    public int getUPId() {
        return UPId;
    }

    public String getPrePrice() {
        return PrePrice;
    }

    public void setPrePrice(String prePrice) {
        PrePrice = prePrice;
    }

    public String getPowderPan() {
        return powderPan;
    }

    public void setPowderPan(String powderPan) {
        this.powderPan = powderPan;
    }

    public int getDrug_type() {
        return drug_type;
    }

    public void setDrug_type(int drug_type) {
        this.drug_type = drug_type;
    }

    public void setUPId(int UPId) {
        this.UPId = UPId;
    }

    public String getPDate() {
        return MyStringUtils.isEmptyString(PDate) ? "" : PDate;
    }

    public void setPDate(String PDate) {
        this.PDate = PDate;
    }

    public int getPTId() {
        return PTId;
    }

    public void setPTId(int PTId) {
        this.PTId = PTId;
    }

    public String getPreName() {
        return MyStringUtils.isEmptyString(PreName) ? "" : PreName;
    }

    public void setPreName(String preName) {
        PreName = preName;
    }

    public int getIsMachining() {
        return IsMachining;
    }

    public void setIsMachining(int isMachining) {
        IsMachining = isMachining;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    /**
     * Declared among the accessors but an ordinary field; the setter keeps the given list itself,
     * not a copy.
     */
    List<PrescriptionEntity> Detail;

    public List<PrescriptionEntity> getDetail() {
        return Detail;
    }

    public void setDetail(List<PrescriptionEntity> detail) {
        Detail = detail;
    }

    /**
     * Lists the prescription fields and Detail, whose text comes from the list's own toString; the
     * patient fields, crid, symptom and Note are left out, and PDate and PreName print as null
     * rather than the empty string their getters return.
     */
    @Override
    public String toString() {
        return "PrescriptionLvEntity{" +
                "PreName='" + PreName + '\'' +
                ", IsMachining=" + IsMachining +
                ", Num=" + Num +
                ", PDate='" + PDate + '\'' +
                ", PTId=" + PTId +
                ", mechineNum=" + mechineNum +
                ", PrePrice='" + PrePrice + '\'' +
                ", powderPan='" + powderPan + '\'' +
                ", drug_type=" + drug_type +
                ", UPId=" + UPId +
                ", Detail=" + Detail +
                '}';
    }
}
