/*
 * Plain serializable record holding a user id, an integer weight and ship fee, and floating-point
 * product and order amounts. Each field has one getter and one setter, and toString prints all
 * five; nothing is validated or derived.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class YunFeiEntity implements Serializable {

    /**
     * Weight and ShipFee are ints while ProductAmount and OrderAmount are doubles, so a fractional
     * weight or fee cannot be stored through these setters.
     */
    private int Uid;
    private int Weight;
    private double ProductAmount;
    private int ShipFee;
    private double OrderAmount;


    public int getUid() {
        return Uid;
    }

    public void setUid(int Uid) {
        this.Uid = Uid;
    }

    public int getWeight() {
        return Weight;
    }

    public void setWeight(int Weight) {
        this.Weight = Weight;
    }

    public double getProductAmount() {
        return ProductAmount;
    }

    public void setProductAmount(double ProductAmount) {
        this.ProductAmount = ProductAmount;
    }

    public int getShipFee() {
        return ShipFee;
    }

    public void setShipFee(int ShipFee) {
        this.ShipFee = ShipFee;
    }

    public double getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(double OrderAmount) {
        this.OrderAmount = OrderAmount;
    }


    @Override
    public String toString() {
        return "YunFeiEntity{" +
                "Uid=" + Uid +
                ", Weight=" + Weight +
                ", ProductAmount=" + ProductAmount +
                ", ShipFee=" + ShipFee +
                ", OrderAmount=" + OrderAmount +
                '}';
    }
}
