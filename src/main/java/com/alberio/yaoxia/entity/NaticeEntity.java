/*
 * Serializable pair of an int id and a text natice, with plain accessors.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class NaticeEntity implements Serializable{
    private int id;
    private  String natice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNatice() {
        return natice;
    }

    public void setNatice(String natice) {
        this.natice = natice;
    }

    /**
     * Prints both fields and quotes natice, for example NaticeEntity{id=3, natice='text'}.
     */
    @Override
    public String toString() {
        return "NaticeEntity{" +
                "id=" + id +
                ", natice='" + natice + '\'' +
                '}';
    }
}
