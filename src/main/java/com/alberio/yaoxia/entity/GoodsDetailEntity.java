/*
 * Holds one product's details: effect text, an image address, original and current prices, a unit
 * and a name, plus mid, a Url, a commentUrl, a stock count and a list of product images, all
 * exposed through plain accessors. Prices are kept as Strings, so any arithmetic or comparison
 * needs a parsing step first.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailEntity implements Serializable {
    private String effect;

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getShowimg() {
        return showimg;
    }

    public void setShowimg(String showimg) {
        this.showimg = showimg;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getShopprice() {
        return shopprice;
    }

    public void setShopprice(String shopprice) {
        this.shopprice = shopprice;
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

    /**
     * These fields are declared after their accessors, which Java allows because methods can refer
     * to fields declared anywhere in the class.
     */
    private String showimg; //原图地址
    private String original_price;//原价
    private String shopprice;//现价
    private String unit;//单位
    private String name;//名称

    private int mid;
    private String Url;
    private String commentUrl;
    private int stock;
    /**
     * The elements use the nested ProductImageListBean type of DetailsEntity; Java serialization
     * of an instance whose list is non-null succeeds only if the list and each element are
     * serializable too.
     */
    private List<DetailsEntity.ProductImageListBean> ProductImageList;

    public String getCommentUrl() {
        return commentUrl;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public List<DetailsEntity.ProductImageListBean> getProductImageList() {
        return ProductImageList;
    }

    public void setProductImageList(List<DetailsEntity.ProductImageListBean> ProductImageList) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list
        // appear here.
        this.ProductImageList = ProductImageList;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }



    @Override
    public String toString() {
        // Prints only mid, ProductImageList, Url, stock and commentUrl; effect, showimg, both
        // prices, unit and name do not appear in the output.
        return "GoodsDetailEntity{" +
                "mid=" + mid +
                ", ProductImageList=" + ProductImageList +
                ", Url='" + Url + '\'' +
                ", stock=" + stock +
                ", commentUrl='" + commentUrl + '\'' +
                '}';
    }
 
}
