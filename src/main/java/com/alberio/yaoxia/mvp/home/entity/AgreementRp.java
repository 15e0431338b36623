/*
 * Serializable summary of one agreement prescription, holding its id as a String along with a name
 * and a subtitle, with plain accessors and no checks.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class AgreementRp implements Serializable {
    private String agreemtId;
    private String subtitle;
    private String name;

    public String getAgreemtId() {
        return agreemtId;
    }

    public void setAgreemtId(String agreemtId) {
        this.agreemtId = agreemtId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
