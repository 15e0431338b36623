/*
 * Serializable wrapper around a single int, newcount, which defaults to 0 until setNewcount is
 * called.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class NewCountEntity implements Serializable{
    private  int newcount;

    public int getNewcount() {
        return newcount;
    }

    public void setNewcount(int newcount) {
        this.newcount = newcount;
    }

    @Override
    public String toString() {
        return "NewCountEntity{" +
                "newcount=" + newcount +
                '}';
    }
}
