/*
 * Holds a cart-like list of item beans together with a total price String. The nested
 * GoodslistBean carries one item's ids, type codes, selection flags, quantity, weight, image,
 * name, unit price, subtotal, stock and a patient name. Nothing here computes a value: totalprice
 * and each subtotal are stored exactly as set and are never derived from price and num. Both types
 * are Serializable, so a ShopList together with its item list can be written as one object graph,
 * provided the list passed to setGoodslist is itself serializable.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class ShopList implements Serializable {
    /**
     * Stored by reference: setGoodslist keeps the caller's list and getGoodslist returns that same
     * object, so adding or removing items through either side changes both. It is null until set.
     */
    private List<ShopList.GoodslistBean> goodslist;
    /**
     * Set independently of goodslist. Nothing here sums the items, so the total matches them only
     * if the caller keeps the two in step.
     */
    private String totalprice;

    public List<ShopList.GoodslistBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<ShopList.GoodslistBean> goodslist) {
        this.goodslist = goodslist;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    /**
     * Static nested class, so an item holds no link to an enclosing ShopList and can be created
     * and serialized on its own.
     */
    public static class GoodslistBean implements Serializable {
        /**
         * Two independent flags: check is read by ischeck() and written by setCheck, while ischeck
         * is read by getIscheck and written by setIscheck. Setting one leaves the other unchanged.
         */
        private boolean check;
        private String id;
        private int item_type;
        private int drug_type;
        private int gid;
        private int ptid;
        private boolean ischeck;
        private int num;
        private int buy_weight;
        private String img;
        private String name;
        /**
         * price and subtotal are doubles that are only stored. Summing money in double carries
         * binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double price;
        private String unit;
        private double subtotal;
        /**
         * num and stock are set separately and nothing here compares them, so an item can hold a
         * num larger than its stock.
         */
        private int stock;
        private String patientname;

        /**
         * Reads the check field, not the ischeck field. After setCheck(true) and
         * setIscheck(false), this returns true while getIscheck() returns false.
         */
        public boolean ischeck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getItem_type() {
            return item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        public int getDrug_type() {
            return drug_type;
        }

        public void setDrug_type(int drug_type) {
            this.drug_type = drug_type;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public int getPtid() {
            return ptid;
        }

        public void setPtid(int ptid) {
            this.ptid = ptid;
        }

        public boolean getIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getBuy_weight() {
            return buy_weight;
        }

        public void setBuy_weight(int buy_weight) {
            this.buy_weight = buy_weight;
        }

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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public double getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getPatientname() {
            return patientname;
        }

        public void setPatientname(String patientname) {
            this.patientname = patientname;
        }
    }
}
