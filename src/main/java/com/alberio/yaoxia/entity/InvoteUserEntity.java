/*
 * Serializable user record holding an int uid beside text fields, with plain getters and setters.
 * Age and gender are strings rather than numbers, so they pass through unparsed and may hold any
 * text, including null; uid is the only numeric field and reads 0 until set.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class InvoteUserEntity implements Serializable {
    private int uid;
    private String avatar;
    private String realname;
    /**
     * Stored as a String, unlike the int patient_age in ImageRpEntity, so moving an age between
     * the two needs a conversion.
     */
    private String age;
    private String gender;
    private String mobile;
    private String time;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
