/*
 * Serializable entry holding a title, two int resource values resId and resId_d, and a dot flag;
 * this class never chooses between the two resources.
 */
package com.alberio.yaoxia.mvp.conv.entity;

import java.io.Serializable;

public class ConvLink implements Serializable {
    /**
     * dot stays false until setDot is called.
     */
    private boolean dot;
    private int resId_d;
    private int resId;
    private String title;

    public boolean isDot() {
        return dot;
    }

    public void setDot(boolean dot) {
        this.dot = dot;
    }

    public int getResId_d() {
        return resId_d;
    }

    public void setResId_d(int resId_d) {
        this.resId_d = resId_d;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
