package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class MyOftenDose implements Serializable {
    private String gram;
    private int id;

    public String getGram() {
        return gram;
    }

    public void setGram(String gram) {
        this.gram = gram;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
