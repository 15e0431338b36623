package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class MyOftenDose implements Serializable {
    private String gram;
    private String id;

    public String getGram() {
        return gram;
    }

    public void setGram(String gram) {
        this.gram = gram;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
