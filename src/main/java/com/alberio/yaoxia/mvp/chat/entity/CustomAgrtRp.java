/*
 * Holds a name, an effect text, two image strings (share_img and share_img_small) and a price, as
 * a Serializable bean with plain accessors and no checks.
 */
package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class CustomAgrtRp implements Serializable {
    private String share_img;
    private String share_img_small;
    /**
     * BigDecimal keeps exact decimal digits and is null until set. Compare prices with compareTo,
     * because equals also checks scale, so 2.0 and 2.00 are not equal under it.
     */
    private BigDecimal price;
    private String name;
    private String effect;

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_img_small() {
        return share_img_small;
    }

    public void setShare_img_small(String share_img_small) {
        this.share_img_small = share_img_small;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }
}
