/*
 * Holds a patient_uid and a pid as two plain ints, each defaulting to 0 until its setter is
 * called.
 */
package com.alberio.yaoxia.entity;

public class FVEntity {

    private int patient_uid;
    private int pid;

    public int getPatient_uid() {
        return patient_uid;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
