/*
 * Holds a single url String in a serializable bean; it is null until set.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class DoctorRelPatientCode implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
