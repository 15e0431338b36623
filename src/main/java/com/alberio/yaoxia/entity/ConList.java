/*
 * Holds one record of patient and consult data: int ids and codes, patient details, free-text
 * reasons, a payable amount, and creation and first-message times kept as Strings. It also holds
 * two lists of image strings. Every field is read and written through its own getter and setter,
 * and nothing here converts or validates the values.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing a
 * field therefore stops instances that were serialized earlier from being read back.
 */
public class ConList implements Serializable {
    /**
     * pid and id are two separate int fields; setting one never changes the other.
     */
    private int pid;
    /**
     * imTid is a String while pid, patient_uid and id are ints, so it keeps leading zeros or
     * non-digit characters exactly as given.
     */
    private String imTid;
    private int patient_uid;
    private int consult_type;
    private String patient_name;
    private int patient_gender;
    /**
     * Age is split across patient_age and patientMoonsAge. Both default to 0, so an unset value
     * reads the same as a stored 0.
     */
    private int patient_age;
    private int patientMoonsAge;
    private int rpState;
    private String presentation;
    /**
     * The payable amount is text, so callers must parse it before doing arithmetic. For example,
     * new BigDecimal("12.50") keeps both decimals exact where a float or double may not.
     */
    private String money_payable;
    private int form_state;
    private String doctor_first_msg_time;
    /**
     * state, rpState and form_state are separate int codes, and this class defines no meaning for
     * their values.
     */
    private int state;
    private String finishReason;
    private String refundReason;
    private String cancel_reason;
    private String create_time;
    /**
     * Both lists are null until set. setPics and setFaceImgs keep the caller's list reference
     * without copying it, so later changes to that list show through the getters.
     */
    private List<String> pics;
    private List<String> faceImgs;
    private int id;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getImTid() {
        return imTid;
    }

    public void setImTid(String imTid) {
        this.imTid = imTid;
    }

    public int getPatient_uid() {
        return patient_uid;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }

    public int getConsult_type() {
        return consult_type;
    }

    public void setConsult_type(int consult_type) {
        this.consult_type = consult_type;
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

    public int getPatientMoonsAge() {
        return patientMoonsAge;
    }

    public void setPatientMoonsAge(int patientMoonsAge) {
        this.patientMoonsAge = patientMoonsAge;
    }

    public int getRpState() {
        return rpState;
    }

    public void setRpState(int rpState) {
        this.rpState = rpState;
    }

    public String getPresentation() {
        return presentation;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }

    public String getMoney_payable() {
        return money_payable;
    }

    public void setMoney_payable(String money_payable) {
        this.money_payable = money_payable;
    }

    public int getForm_state() {
        return form_state;
    }

    public void setForm_state(int form_state) {
        this.form_state = form_state;
    }

    public String getDoctor_first_msg_time() {
        return doctor_first_msg_time;
    }

    public void setDoctor_first_msg_time(String doctor_first_msg_time) {
        this.doctor_first_msg_time = doctor_first_msg_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getFinishReason() {
        return finishReason;
    }

    public void setFinishReason(String finishReason) {
        this.finishReason = finishReason;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public List<String> getFaceImgs() {
        return faceImgs;
    }

    public void setFaceImgs(List<String> faceImgs) {
        this.faceImgs = faceImgs;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
