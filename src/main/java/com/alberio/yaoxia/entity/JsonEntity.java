/*
 * Serializable holder of three ints, oid, ptid and type, each defaulting to 0 until set.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class JsonEntity implements Serializable {
    private int oid;
    private int ptid;
    private int type;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getPtid() {
        return ptid;
    }

    public void setPtid(int ptid) {
        this.ptid = ptid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints all three fields, giving for example JsonEntity{oid=5, ptid=7, type=1}.
     */
    @Override
    public String toString() {
        return "JsonEntity{" +
                "oid=" + oid +
                ", ptid=" + ptid +
                ", type=" + type +
                '}';
    }
}
