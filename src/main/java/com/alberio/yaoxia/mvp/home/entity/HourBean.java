package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class HourBean implements Serializable {
    private int hour;
    private String name;

    public HourBean(int hour, String name) {
        this.hour = hour;
        this.name = name;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
