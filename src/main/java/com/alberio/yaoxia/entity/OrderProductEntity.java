/*
 * Holds one line item of an order: product id, name, description, price text, brand, unit, refund
 * policy, purchase count, and a type code. When the type marks a prescription, ptid and preList
 * point at the prescription data as OrderPrescriptionEntity objects. Everything goes through plain
 * getters and setters, and ishidden is a view toggle stored next to the server fields.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * (Order)订单列表中的产品对象
 */

public class OrderProductEntity implements Serializable {
    /*产品的id*/
    private int pid;

    /*产品名称*/
    private String name;

    /*产品描述*/
    private String showing;

    /*产品价格*/
    private String ShopPrice;

    /*产品的品牌id*/
    private int brandid;

    /*产品的单位*/
    private String unit;

    /*产品是否支持七天无理由退款
    * 0 否
    * 1 是*/
    private int isRefund;

    /*产品类型
    * 1 处方
    * 2 产品*/
    private int item_type;

    /*产品对应的处方id*/
    private int ptid;

    /*用户选购的数量*/
    private int buycount;

    /*每次刷新设置初始是否显示处方药品列表*/
    private boolean ishidden;

    /*如果是处方，处方对象列表*/
    private List<OrderPrescriptionEntity> preList;

    /**
     * Starts false on a new object. Without a get or is prefix, bean introspection will not see it
     * as a property getter.
     */
    public boolean ishidden() {
        return ishidden;
    }

    public void setIshidden(boolean ishidden) {
        this.ishidden = ishidden;
    }

    public int getBuycount() {
        return buycount;
    }

    public void setBuycount(int buycount) {
        this.buycount = buycount;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowing() {
        return showing;
    }

    public void setShowing(String showing) {
        this.showing = showing;
    }

    /**
     * The price stays as text exactly as received, unlike the float prices in
     * OrderPrescriptionEntity. Any arithmetic needs an explicit parse first.
     */
    public String getShopPrice() {
        return ShopPrice;
    }

    public void setShopPrice(String shopPrice) {
        ShopPrice = shopPrice;
    }

    public int getBrandid() {
        return brandid;
    }

    public void setBrandid(int brandid) {
        this.brandid = brandid;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    /**
     * 1 marks a prescription and 2 marks a product. Only for 1 does the field comment give preList
     * meaning, and no other value is rejected.
     */
    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public int getPtid() {
        return ptid;
    }

    public void setPtid(int ptid) {
        this.ptid = ptid;
    }

    /**
     * Returns the stored list, not a copy. It is null until setPreList runs.
     */
    public List<OrderPrescriptionEntity> getPreList() {
        return preList;
    }

    public void setPreList(List<OrderPrescriptionEntity> preList) {
        this.preList = preList;
    }

    /**
     * ishidden is omitted because it is view state. preList is printed through each element's own
     * toString.
     */
    @Override
    public String toString() {
        return "OrderProductEntity{" +
                "pid=" + pid +
                ", name='" + name + '\'' +
                ", showing='" + showing + '\'' +
                ", ShopPrice='" + ShopPrice + '\'' +
                ", brandid=" + brandid +
                ", unit='" + unit + '\'' +
                ", isRefund=" + isRefund +
                ", item_type=" + item_type +
                ", ptid=" + ptid +
                ", buycount=" + buycount +
                ", preList=" + preList +
                '}';
    }
}
