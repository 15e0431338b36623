/*
 * Holds an int id and two String values, title and chu_chu, in a serializable bean. Each getter
 * returns the last value its setter stored, or 0 or null before any set.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class ClassicalRp implements Serializable {
    private int id;
    private String title;
    private String chu_chu;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChu_chu() {
        return chu_chu;
    }

    public void setChu_chu(String chu_chu) {
        this.chu_chu = chu_chu;
    }
}
