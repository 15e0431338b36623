/*
 * Serializable full goods detail: the header fields, banner and description images, the share
 * image and text, and two structures used to choose a variant. skuSpecSegments lists each spec
 * dimension with its allowed values in segments. items holds one ItemBean per purchasable
 * combination, with its specs as a name-to-value map plus prices, stock and limits. Comparing an
 * item's skuSpecs map with values taken from the segment lists identifies one combination and its
 * id and price.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class GoodsDetailBean implements Serializable {
    /**
     * One entry per purchasable combination; null until set, so check it before indexing.
     */
    private List<GoodsDetailBean.ItemBean> items;
    private List<SkuSpecSegmentBean> skuSpecSegments;
    private String image;
    private String name;
    /**
     * The goods id; each variant in items has its own separate long id.
     */
    private long id;
    private String subTitle;
    /**
     * Held as a String here but as an int in GoodsBean, so it must be parsed before counting.
     */
    private String shareCount;
    private List<String> bannerImages;
    /**
     * A list of description image strings, separate from the bannerImages list.
     */
    private List<String> descImage;
    private String tag;
    /**
     * Share image and share text, both strings that may be empty or null.
     */
    private String shareImage;
    private String shareContent;

    public List<GoodsDetailBean.ItemBean> getItems() {
        return items;
    }

    public void setItems(List<GoodsDetailBean.ItemBean> items) {
        this.items = items;
    }

    public List<SkuSpecSegmentBean> getSkuSpecSegments() {
        return skuSpecSegments;
    }

    public void setSkuSpecSegments(List<SkuSpecSegmentBean> skuSpecSegments) {
        this.skuSpecSegments = skuSpecSegments;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public List<String> getBannerImages() {
        return bannerImages;
    }

    public void setBannerImages(List<String> bannerImages) {
        this.bannerImages = bannerImages;
    }

    public List<String> getDescImage() {
        return descImage;
    }

    public void setDescImage(List<String> descImage) {
        this.descImage = descImage;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    /**
     * One spec dimension: an int id, a name, its allowed values in segments, and a list of images.
     */
    public static class SkuSpecSegmentBean implements Serializable {
        private int id;
        /**
         * The allowed values of this dimension, in the order received.
         */
        private List<String> segments;
        private List<String> images;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<String> getSegments() {
            return segments;
        }

        public void setSegments(List<String> segments) {
            this.segments = segments;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One purchasable variant. skuSpecs maps a spec name to its value, for example {"size": "L"};
     * sharePrice and shareBonus are BigDecimal, while marketPrice and stock are Strings.
     */
    public static class ItemBean implements Serializable {
        private Map<String,String> skuSpecs;
        /**
         * An int that defaults to 0 when the data leaves it out.
         */
        private int limitNum;
        private BigDecimal sharePrice;
        /**
         * Stock is text, so it must be parsed before it can be compared with a quantity or with
         * limitNum.
         */
        private String stock;
        private BigDecimal shareBonus;
        /**
         * The variant's own long id, distinct from the goods id held in GoodsDetailBean.id.
         */
        private long id;
        /**
         * Text, unlike sharePrice, so it is shown as received rather than computed.
         */
        private String marketPrice;
        /**
         * An int count that defaults to 0 when it is not set.
         */
        private int paidCount;

        public Map<String,String> getSkuSpecs() {
            return skuSpecs;
        }

        public void setSkuSpecs(Map<String,String> skuSpecs) {
            this.skuSpecs = skuSpecs;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public BigDecimal getSharePrice() {
            return sharePrice;
        }

        public void setSharePrice(BigDecimal sharePrice) {
            this.sharePrice = sharePrice;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public BigDecimal getShareBonus() {
            return shareBonus;
        }

        public void setShareBonus(BigDecimal shareBonus) {
            this.shareBonus = shareBonus;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getPaidCount() {
            return paidCount;
        }

        public void setPaidCount(int paidCount) {
            this.paidCount = paidCount;
        }
    }
}
