/*
 * Holds one refund's patient name, doctor name, time, reason and refund amount, all as strings in
 * a serializable bean.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class RefundInfo implements Serializable {
    private String patient_name;
    private String time;
    private String reason;
    private String doctor_name;
    /**
     * The amount is text, so any arithmetic needs parsing first. Malformed text is accepted here
     * and only fails when it is parsed.
     */
    private String refund_money;

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }
}
