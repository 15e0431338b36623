/*
 * Holds one product detail record. It has a nested ProductInfoBean with name, prices, unit and
 * description, a BrandInfoBean, and a list of ProductImageListBean images, plus stock, effect text
 * and two URL strings. The nested types are static and Serializable, so the whole object graph
 * serializes with the outer object. Every value is set and read through plain accessors with no
 * checks or conversion.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class DetailsEntity implements Serializable {
    /**
     * This field is null until setProductInfo runs, so reading getProductInfo().getName() before
     * then throws a NullPointerException.
     */
    private DetailsEntity.ProductInfoBean productInfo;
    private String effect;
    /**
     * stockNumber is an int that defaults to 0, so an unset stock count cannot be told apart from
     * a stored 0.
     */
    private int stockNumber;
    private DetailsEntity.BrandInfoBean brandInfo;
    /**
     * The setter keeps the caller's list reference, and the list is null until set. Each element
     * carries only a showImg string.
     */
    private List<DetailsEntity.ProductImageListBean> productImageList;
    private String url;
    /**
     * This pid is separate from ProductInfoBean's pid, and no code here keeps the two equal.
     */
    private int pid;
    private String commentUrl;

    public DetailsEntity.ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(DetailsEntity.ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public int getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(int stockNumber) {
        this.stockNumber = stockNumber;
    }

    public DetailsEntity.BrandInfoBean getBrandInfo() {
        return brandInfo;
    }

    public void setBrandInfo(DetailsEntity.BrandInfoBean brandInfo) {
        this.brandInfo = brandInfo;
    }

    public List<DetailsEntity.ProductImageListBean> getProductImageList() {
        return productImageList;
    }

    public void setProductImageList(List<DetailsEntity.ProductImageListBean> productImageList) {
        this.productImageList = productImageList;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    public static class ProductImageListBean implements Serializable {
        private String showImg;

        public String getShowImg() {
            return showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }
    }

    /**
     * ProductInfoBean's showImg is a second image field, independent of the entries in
     * productImageList.
     */
    public static class ProductInfoBean implements Serializable {
        private String name;
        private String showImg;
        private String unit;
        private int pid;
        /**
         * buy_weight is an int, so it holds whole numbers only, unlike the BigDecimal weights in
         * FormRp.DrugsBean.
         */
        private int buy_weight;
        /**
         * Both prices are Strings, so compare them numerically by parsing. For example, new
         * BigDecimal("9.90").compareTo(new BigDecimal("12.00")) gives -1, while a String compareTo
         * of "9.90" and "12.00" gives a positive result.
         */
        private String marketPrice;
        private String shopPrice;
        private String description;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShowImg() {
            return showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getBuy_weight() {
            return buy_weight;
        }

        public void setBuy_weight(int buy_weight) {
            this.buy_weight = buy_weight;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public void setShopPrice(String shopPrice) {
            this.shopPrice = shopPrice;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * Carries a brand name and an int brandId. It is Serializable because DetailsEntity holds a
     * reference to it.
     */
    public static class BrandInfoBean implements Serializable {
        private String name;
        private int brandId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }
    }
}
