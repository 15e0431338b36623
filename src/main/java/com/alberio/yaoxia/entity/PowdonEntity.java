/*
 * Serializable record of image, name and price strings; the price is text, not a number, so it
 * must be parsed before any arithmetic.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class PowdonEntity implements Serializable {
    private String img;
    private String name;
    private String price;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
