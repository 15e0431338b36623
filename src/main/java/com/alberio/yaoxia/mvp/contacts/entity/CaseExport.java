/*
 * Serializable record of a type, a name, an int count and a checked flag, all mutable through
 * setters.
 */
package com.alberio.yaoxia.mvp.contacts.entity;

import java.io.Serializable;

public class CaseExport implements Serializable {
    private boolean checked;
    private String name;
    private int num;
    private String type;

    /**
     * Arguments come in the order type, name, num, checked, which differs from the field order;
     * swapping name and type still compiles since both are strings.
     */
    public CaseExport(String type, String name, int num, boolean checked) {
        this.type = type;
        this.name = name;
        this.num = num;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
