package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class FindPwdEntity implements Serializable {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
