/*
 * Holds a place as four values: address and name text, an int isInput that reads 0 unless set, and
 * location as a single string that this class never parses.
 */
package com.alberio.yaoxia.mvp.shouhuo.bean;

import java.io.Serializable;

public class PoiAddress implements Serializable {
    private String address;
    private String name;
    private int isInput;
    private String location;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsInput() {
        return isInput;
    }

    public void setIsInput(int isInput) {
        this.isInput = isInput;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
