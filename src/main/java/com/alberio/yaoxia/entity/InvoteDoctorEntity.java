/*
 * Serializable record of one doctor entry with ids, status codes, fees, bonuses, times, contact
 * text and an avatar. Every getter and setter passes its field through unchanged, with no checks,
 * conversions or derived values.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class InvoteDoctorEntity implements Serializable{
    private  int uid;
    private int  state;
    /**
     * The fees are whole ints with no fractional part, unlike the BigDecimal bonus fields below,
     * which can carry decimals.
     */
    private  int consultation_fee;
    private  int drug_service_fee;
    private  String realname;
    private  String mobile;
    /**
     * Times are kept as strings exactly as set; no parsing or format check happens in this class.
     */
    private  String registertime;
    private  String createtime;
    /**
     * Both bonuses are null until set and are returned as stored, so a caller adding them up has
     * to handle null.
     */
    private BigDecimal inviteBonus;
    private  BigDecimal distributionBonus;
    private  int visiting;
    private  String liftbantime;
    private  int isPass;
    /**
     * The boolean is_formal gets the getter isIs_formal, following the is-prefix rule for
     * booleans, while int flags such as isPass and verifyemail use get-prefixed getters.
     */
    private  boolean is_formal;
    private  int verifyemail;
    private  String avatar;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getVerifyemail() {
        return verifyemail;
    }

    public void setVerifyemail(int verifyemail) {
        this.verifyemail = verifyemail;
    }

    public String getLiftbantime() {
        return liftbantime;
    }

    public void setLiftbantime(String liftbantime) {
        this.liftbantime = liftbantime;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public boolean isIs_formal() {
        return is_formal;
    }

    public void setIs_formal(boolean is_formal) {
        this.is_formal = is_formal;
    }

    public int getConsultation_fee() {
        return consultation_fee;
    }

    public void setConsultation_fee(int consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    public int getVisiting() {
        return visiting;
    }

    public void setVisiting(int visiting) {
        this.visiting = visiting;
    }

    public int getDrug_service_fee() {
        return drug_service_fee;
    }

    public void setDrug_service_fee(int drug_service_fee) {
        this.drug_service_fee = drug_service_fee;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public BigDecimal getInviteBonus() {
        return inviteBonus;
    }

    public void setInviteBonus(BigDecimal inviteBonus) {
        this.inviteBonus = inviteBonus;
    }

    public BigDecimal getDistributionBonus() {
        return distributionBonus;
    }

    public void setDistributionBonus(BigDecimal distributionBonus) {
        this.distributionBonus = distributionBonus;
    }

    public String getRegistertime() {
        return registertime;
    }

    public void setRegistertime(String registertime) {
        this.registertime = registertime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * state, like isPass, visiting and verifyemail, is an int code stored without any range check,
     * and defaults to 0 until set.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
