/*
 * Pairs a total price kept as a String with an int count. Both are stored as given, and count
 * reads 0 until set.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class ShopPrice implements Serializable {
    private String totalprice;
    private int count;

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
