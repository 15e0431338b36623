/*
 * Groups a patient_uid, a tel string, a form value and an itmeid into one mutable holder with
 * plain getters and setters.
 */
package com.alberio.yaoxia.entity;

public class From {

    private int patient_uid;
    /**
     * Only tel is a String; form and itmeid are ints that default to 0.
     */
    private String tel;
    private int form;
    private int itmeid;


    public int getPatient_uid() {
        return patient_uid;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public int getItmeid() {
        return itmeid;
    }

    public void setItmeid(int itmeid) {
        this.itmeid = itmeid;
    }
}
