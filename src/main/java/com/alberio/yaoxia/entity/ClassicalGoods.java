/*
 * Serializable pair of a String mid and a title, only stored and returned by its accessors.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class ClassicalGoods implements Serializable {
    /**
     * A String, not an int, so ids compare with equals.
     */
    private String mid;
    private String title;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
