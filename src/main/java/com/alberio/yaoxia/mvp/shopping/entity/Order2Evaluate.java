/*
 * Holds one order line's evaluation: the goods detail, an image, product and shipping ratings, a
 * text message and the annomyous value. A list of these is what ISOrderModel.orderComment sends
 * for an order.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;

public class Order2Evaluate implements Serializable {
    private String image;
    /**
     * Because the class is Serializable, Java serialization fails on a non-null goods value unless
     * OrderBean.DetailsBean is also serializable.
     */
    private OrderBean.DetailsBean goods;
    /**
     * Being a primitive, this field is 0 until set, so an unset id cannot be told apart from an id
     * of 0.
     */
    private long detailId;
    /**
     * The ratings are plain ints with no range check here. Whatever limit applies must be enforced
     * by the code that sets them.
     */
    private int productRate;
    private int shipRate;
    private String message;
    private int annomyous;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public OrderBean.DetailsBean getGoods() {
        return goods;
    }

    public void setGoods(OrderBean.DetailsBean goods) {
        this.goods = goods;
    }

    public long getDetailId() {
        return detailId;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public int getProductRate() {
        return productRate;
    }

    public void setProductRate(int productRate) {
        this.productRate = productRate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getAnnomyous() {
        return annomyous;
    }

    public void setAnnomyous(int annomyous) {
        this.annomyous = annomyous;
    }

    public int getShipRate() {
        return shipRate;
    }

    public void setShipRate(int shipRate) {
        this.shipRate = shipRate;
    }
}
