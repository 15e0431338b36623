/*
 * Pairs an int id with a String name in a serializable bean; 0 and null are the unset values.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class CustomDonate implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
