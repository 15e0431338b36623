/*
 * Pairs a ps_dizhi string with an int ps_id; the no-argument constructor leaves them null and 0,
 * the two-argument one sets both, and the class is Serializable.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class PeisongItemTest implements Serializable {
    private String ps_dizhi;
    private int ps_id;

    public PeisongItemTest() {
    }

    public int getPs_id() {
        return ps_id;
    }

    public void setPs_id(int ps_id) {
        this.ps_id = ps_id;
    }

    public PeisongItemTest(String ps_dizhi, int ps_id) {
        this.ps_dizhi = ps_dizhi;
        this.ps_id = ps_id;
    }

    public String getPs_dizhi() {
        return ps_dizhi;
    }

    public void setPs_dizhi(String ps_dizhi) {
        this.ps_dizhi = ps_dizhi;
    }


}
