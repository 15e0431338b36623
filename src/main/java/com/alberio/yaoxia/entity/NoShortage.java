/*
 * Holds one drug entry: its name, unit price, logo, cost, sort position, remark and shortage text,
 * each through a plain getter and setter. Nothing here sorts by sort or relates cost to
 * drug_price_each; those fields are only stored.
 */
package com.alberio.yaoxia.entity;

import java.math.BigDecimal;

public class NoShortage {

    private String lackDrugs;//药品不足名称
    private int sort;//药品排序使用
    private int id;
    private String name3;//名字
    /**
     * The unit price is a BigDecimal that stays null until set, whereas cost is an int defaulting
     * to 0, so combining them in arithmetic needs a conversion and a null check.
     */
    private BigDecimal drug_price_each;//单价
    private String logo;//LOGO
    private int cost;//单次病人花费金额
    private String	specialRemark;

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public BigDecimal getDrug_price_each() {
        return drug_price_each;
    }

    public void setDrug_price_each(BigDecimal drug_price_each) {
        this.drug_price_each = drug_price_each;
    }

    public String getLackDrugs() {
        return lackDrugs;
    }

    public void setLackDrugs(String lackDrugs) {
        this.lackDrugs = lackDrugs;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public String getSpecialRemark() {
        return specialRemark;
    }

    public void setSpecialRemark(String specialRemark) {
        this.specialRemark = specialRemark;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
