/*
 * Holds one catalogue entry as plain values: a product type code, an id, an image, a name, current
 * and original prices, a unit, a sale count, a spec, a row id and a stock level. Accessors store
 * and return values unchanged. Prices are Strings while counts are ints, so numeric and text
 * fields follow different defaults.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class SortMedicineEntity implements Serializable {
    /**
     * An int code read as stored; any mapping from its values lives outside this class.
     */
    private int product_type;
    private String id;
    private String img;
    private String name;
    /**
     * Both prices are Strings, so ordering them as text is wrong: "9" sorts after "10". Compare
     * them only after parsing.
     */
    private String price;
    private String original_price;
    private String unit;
    /**
     * An int defaulting to 0; it is never incremented here, only set.
     */
    private int salecount;
    private String spec;
    /**
     * Kept apart from the String id, so the two identifiers can differ.
     */
    private int rowid;
    /**
     * A plain int with no lower bound enforced, so a negative value is stored as given.
     */
    private int stock;

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getSalecount() {
        return salecount;
    }

    public void setSalecount(int salecount) {
        this.salecount = salecount;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public int getRowid() {
        return rowid;
    }

    public void setRowid(int rowid) {
        this.rowid = rowid;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
