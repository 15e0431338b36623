/*
 * Carries an int agreemtId and num, title and reason strings through plain getters and setters,
 * Serializable so it can be written out whole.
 */
package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;

public class CustomAgreementRpRequire implements Serializable {
    private int agreemtId;
    /**
     * num is a String, so it is never parsed or range-checked here; unset it is null, while
     * agreemtId reads 0.
     */
    private String num;
    private String title;
    private String reason;

    public int getAgreemtId() {
        return agreemtId;
    }

    public void setAgreemtId(int agreemtId) {
        this.agreemtId = agreemtId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
