/*
 * Serializable patient record filled field by field through setters, since only the implicit
 * no-argument constructor exists; getters return exactly what was set.
 */
package com.alberio.yaoxia.mvp.conv.entity;

import java.io.Serializable;

public class BlackPatient implements Serializable {
    private String name;
    private String remark;
    /**
     * The int fields default to 0 when never set, so an unset gender, age, moonsAge or patient_uid
     * cannot be told apart from a real 0.
     */
    private int gender;
    private int age;
    private int moonsAge;
    /**
     * blacktime is kept as given text; nothing here parses or validates it.
     */
    private String blacktime;
    private String subsetName;
    private int patient_uid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public int getMoonsAge() {
        return moonsAge;
    }

    public void setMoonsAge(int moonsAge) {
        this.moonsAge = moonsAge;
    }

    public String getBlacktime() {
        return blacktime;
    }

    public void setBlacktime(String blacktime) {
        this.blacktime = blacktime;
    }

    public String getSubsetName() {
        return subsetName;
    }

    public void setSubsetName(String subsetName) {
        this.subsetName = subsetName;
    }

    public int getPatient_uid() {
        return patient_uid;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }
}
