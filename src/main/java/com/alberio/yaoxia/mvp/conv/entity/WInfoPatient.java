/*
 * Row model for the list of patients awaiting more information, bound by WForSubInfoAdapter. Being
 * Serializable, it can be placed in a Bundle or Intent. The adapter reads the name, remark,
 * gender, age, month age, pay time, send flag and name group; the remaining ids and times are
 * carried without being read in that adapter.
 */
package com.alberio.yaoxia.mvp.conv.entity;

import java.io.Serializable;

/**
 * @description 待补充资料 实体
 */

public class WInfoPatient implements Serializable {

    private int doctorUid;
    private int patientUid;
    private int pid2;
    private int crid;
    /**
     * Age in years; values of 0 or below make the adapter fall back to moonsAge for the avatar
     * band.
     */
    private int age;
    /**
     * Month age, consulted only when age is 0 or below.
     */
    private int moonsAge;
    private String preTime;
    private String sendTime;
    private String patientName;
    private String remark;
    private String avatar;
    /**
     * The adapter treats 1 and 2 as the two genders and gives any other value blank gender text.
     */
    private int gender;
    /**
     * Shown by the adapter with " 复诊" appended.
     */
    private String payTime;
    /**
     * Exposed as isSend() and setSend(), following boolean bean naming; true disables the reminder
     * button.
     */
    private boolean isSend;
    private boolean isHasMany;
    /**
     * Shown after the prefix "该账号下患者：".
     */
    private String patientNameGroup;

    public String getPreTime() {
        return preTime;
    }

    public void setPreTime(String preTime) {
        this.preTime = preTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getCrid() {
        return crid;
    }

    public void setCrid(int crid) {
        this.crid = crid;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public boolean getIsHasMany() {
        return isHasMany;
    }

    public void setIsHasMany(boolean isHasMany) {
        this.isHasMany = isHasMany;
    }

    public String getPatientNameGroup() {
        return patientNameGroup;
    }

    public void setPatientNameGroup(String patientNameGroup) {
        this.patientNameGroup = patientNameGroup;
    }

    public int getMoonsAge() {
        return moonsAge;
    }

    public void setMoonsAge(int moonsAge) {
        this.moonsAge = moonsAge;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getDoctorUid() {
        return doctorUid;
    }

    public void setDoctorUid(int doctorUid) {
        this.doctorUid = doctorUid;
    }

    public int getPatientUid() {
        return patientUid;
    }

    public void setPatientUid(int patientUid) {
        this.patientUid = patientUid;
    }

    public int getPid2() {
        return pid2;
    }

    public void setPid2(int pid2) {
        this.pid2 = pid2;
    }
}
