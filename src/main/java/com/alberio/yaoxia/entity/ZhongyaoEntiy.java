/*
 * Serializable category record carrying an id, a name, a price range and a path kept as text, a
 * layer number and a child flag, each with a getter and setter. toString prints every field and
 * quotes the string ones.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class ZhongyaoEntiy implements Serializable{
    /**
     * Fields are package-private, so code in this package can read or write them directly and
     * bypass the setters.
     */
    int CateId;
    String Name;
    String PriceRange;
    String Path;
    int Layer;

    public int getCateId() {
        return CateId;
    }

    public void setCateId(int cateId) {
        CateId = cateId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPriceRange() {
        return PriceRange;
    }

    public void setPriceRange(String priceRange) {
        PriceRange = priceRange;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public int getLayer() {
        return Layer;
    }

    public void setLayer(int layer) {
        Layer = layer;
    }

    public int getHasChild() {
        return HasChild;
    }

    public void setHasChild(int hasChild) {
        HasChild = hasChild;
    }

    /**
     * HasChild is an int, not a boolean; though declared after the accessors it defaults to 0 like
     * the other ints until set.
     */
    int HasChild;

    @Override
    public String toString() {
        return "ZhongyaoEntiy{" +
                "CateId=" + CateId +
                ", Name='" + Name + '\'' +
                ", PriceRange='" + PriceRange + '\'' +
                ", Path='" + Path + '\'' +
                ", Layer=" + Layer +
                ", HasChild=" + HasChild +
                '}';
    }
}
