/*
 * One item with an int mid, a name with initials, alias and pinyin strings, a showImg string, a
 * sell price and a unit, all reached through plain getters and setters with no checks.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class ZhongChengEntity implements Serializable {
    /**
     * mid is an int and reads 0 when never set.
     */
    private int mid;
    private String name;
    private String initials;
    private String alias;
    private String pinyin;
    private String showImg;
    /**
     * price_sell is a String, so it is never rounded or parsed here. Any code that adds or
     * compares prices must parse it and deal with null or non-numeric text itself.
     */
    private String price_sell;
    private String unit;

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public String getPrice_sell() {
        return price_sell;
    }

    public void setPrice_sell(String price_sell) {
        this.price_sell = price_sell;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
