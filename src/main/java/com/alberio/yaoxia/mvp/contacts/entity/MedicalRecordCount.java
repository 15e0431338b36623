/*
 * Holds five int counts as a Serializable bean, each read and written through its own getter and
 * setter. Every count is 0 until its setter is called.
 */
package com.alberio.yaoxia.mvp.contacts.entity;

import java.io.Serializable;

public class MedicalRecordCount implements Serializable {
    /**
     * All five int fields are part of the default serialized form, so renaming, retyping or
     * removing one changes that form.
     */
    private int agreemt2Rp;
    private int consultation;
    private int form;
    private int rp;
    private int selfBuiltRecord;



    public int getConsultation() {
        return consultation;
    }

    public void setConsultation(int consultation) {
        this.consultation = consultation;
    }

    public int getSelfBuiltRecord() {
        return selfBuiltRecord;
    }

    public void setSelfBuiltRecord(int selfBuiltRecord) {
        this.selfBuiltRecord = selfBuiltRecord;
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public int getRp() {
        return rp;
    }

    public void setRp(int rp) {
        this.rp = rp;
    }

    public int getAgreemt2Rp() {
        return agreemt2Rp;
    }

    public void setAgreemt2Rp(int agreemt2Rp) {
        this.agreemt2Rp = agreemt2Rp;
    }
}
