package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Holds one search result as a serializable bean: image, price, unit, name, product type, id, and
 * initials, alias and pinyin strings.
 */
public class SearchEntity implements Serializable {
    private String img;
    /**
     * An exact BigDecimal price that is null until set; compare values with compareTo rather than
     * equals, since scale affects equals.
     */
    private BigDecimal price;
    private String unit;
    private String name;
    /**
     * product_type is an int that defaults to 0; this class attaches no meaning to its values.
     */
    private int product_type;
    private int id;
    /**
     * initials, alias and pinyin are independent strings. None is derived from name here, so a
     * caller that changes name must update them as well.
     */
    private String initials;
    private String alias;
    private String pinyin;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
