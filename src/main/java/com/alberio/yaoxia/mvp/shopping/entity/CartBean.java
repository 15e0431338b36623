/*
 * Serializable shopping-cart line: the product's state code and stock, the chosen spec, the
 * quantity, the unit price and share bonus, several ids, and a check flag. Money is held as
 * BigDecimal, so totals such as unitPrice times num stay exact, while stock is kept as a String.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class CartBean implements Serializable {
    /**
     * An int state code whose values are set by the data source, not by this class.
     */
    private int currProductState;
    private int num;
    /**
     * Exact decimal price; multiplying by num with BigDecimal keeps cents exact, for example 12.50
     * × 3 = 37.50.
     */
    private BigDecimal unitPrice;
    /**
     * The line carries four identifiers of different types (int id, int cartItemId, long itemId,
     * String pid); each caller picks the one its request needs.
     */
    private int id;
    private String image;
    private String name;
    private String skuSpec;
    /**
     * A boolean field defaults to false, so a line starts unchecked unless the data or setCheck
     * sets it.
     */
    private boolean check;
    private BigDecimal shareBonus;
    private String pid;
    private int cartItemId;
    private long itemId;
    /**
     * Stock is text, so it must be parsed before it can be compared with num.
     */
    private String currStock;

    public int getCurrProductState() {
        return currProductState;
    }

    public void setCurrProductState(int currProductState) {
        this.currProductState = currProductState;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkuSpec() {
        return skuSpec;
    }

    public void setSkuSpec(String skuSpec) {
        this.skuSpec = skuSpec;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public BigDecimal getShareBonus() {
        return shareBonus;
    }

    public void setShareBonus(BigDecimal shareBonus) {
        this.shareBonus = shareBonus;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(int cartItemId) {
        this.cartItemId = cartItemId;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getCurrStock() {
        return currStock;
    }

    public void setCurrStock(String currStock) {
        this.currStock = currStock;
    }
}
