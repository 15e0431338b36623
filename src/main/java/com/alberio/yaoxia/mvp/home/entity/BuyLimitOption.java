package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

/**
 * Serializable bean pairing an option string with int id and uid fields and an int check marker,
 * all defaulting to null or 0.
 */
public class BuyLimitOption implements Serializable {
    private String option;
    /**
     * An int rather than a boolean, so any int can be stored; the class gives no meaning to values
     * other than its default 0.
     */
    private int isCheck;
    private int id;
    private int uid;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
