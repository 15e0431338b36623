package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class MapIntent implements Serializable {
    private LinkedHashMap map;

    public LinkedHashMap getMap() {
        return map;
    }

    public void setMap(LinkedHashMap map) {
        this.map = map;
    }
}
