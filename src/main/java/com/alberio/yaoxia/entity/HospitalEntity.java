/*
 * Serializable pair of a name and an int id with plain accessors; an unset id reads as 0.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class HospitalEntity implements Serializable {
    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
