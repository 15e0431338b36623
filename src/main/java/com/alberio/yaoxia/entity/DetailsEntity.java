package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class DetailsEntity implements Serializable {
    private String productInfo;
    private String effect;
    private int stockNumber;
    private String brandInfo;
    private List<DetailsEntity.ProductImageListBean> productImageList;
    private String url;
    private String pid;
    private String commentUrl;

    public String getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(String productInfo) {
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

    public String getBrandInfo() {
        return brandInfo;
    }

    public void setBrandInfo(String brandInfo) {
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

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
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
}
