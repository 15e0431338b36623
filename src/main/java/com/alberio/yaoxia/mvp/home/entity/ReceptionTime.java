/*
 * Serializable pair of int default times, one for reception and one for consult, read and written
 * through plain accessors.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class ReceptionTime implements Serializable {

    private int reception_default_time;
    private int consult_default_time;

    public int getReception_default_time() {
        return reception_default_time;
    }

    public void setReception_default_time(int reception_default_time) {
        this.reception_default_time = reception_default_time;
    }

    public int getConsult_default_time() {
        return consult_default_time;
    }

    public void setConsult_default_time(int consult_default_time) {
        this.consult_default_time = consult_default_time;
    }
}
