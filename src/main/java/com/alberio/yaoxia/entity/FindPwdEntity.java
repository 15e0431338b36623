/*
 * Holds a single int uid, which reads 0 until setUid is called.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class FindPwdEntity implements Serializable {
    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
