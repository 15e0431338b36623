/*
 * Pairs an int dic_id with a BigDecimal weight, which keeps the weight as an exact decimal instead
 * of a floating-point value.
 */
package com.alberio.yaoxia.entity;

import java.math.BigDecimal;

public class Drug {

    private int dic_id;
    private BigDecimal weight;

    public int getDic_id() {
        return dic_id;
    }

    public void setDic_id(int dic_id) {
        this.dic_id = dic_id;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
