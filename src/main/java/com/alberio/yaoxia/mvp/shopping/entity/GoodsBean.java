/*
 * Serializable goods entry used by the shop search and the share mall lists. It carries the id
 * that list screens pass to the detail screen as "spuId", display fields, a share count, and a
 * list of ItemBean variants. Prices and bonuses live only inside items, so a row that shows a
 * price has to read it from one of them.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GoodsBean implements Serializable {
    /**
     * This long id is sent as "spuId" and as the id in products/{id}/shareToPatients.
     */
    private long id;
    private String image;
    private String tag;
    private String name;
    private String subTitle;
    /**
     * Null until it is set or deserialized, so readers must check it before taking an element.
     */
    private List<GoodsBean.ItemBean> items;
    /**
     * An int here, whereas GoodsDetailBean holds its share count as a String.
     */
    private int shareCount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public List<GoodsBean.ItemBean> getItems() {
        return items;
    }

    public void setItems(List<GoodsBean.ItemBean> items) {
        this.items = items;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    /**
     * One price variant. shareBonus is a BigDecimal but sharePrice is a String, so arithmetic and
     * display need different handling for the two.
     */
    public static class ItemBean implements Serializable {
        private BigDecimal shareBonus;
        private String sharePrice;
        /**
         * An int count that defaults to 0 when it is not set.
         */
        private int paidCount;

        public BigDecimal getShareBonus() {
            return shareBonus;
        }

        public void setShareBonus(BigDecimal shareBonus) {
            this.shareBonus = shareBonus;
        }

        public String getSharePrice() {
            return sharePrice;
        }

        public void setSharePrice(String sharePrice) {
            this.sharePrice = sharePrice;
        }

        public int getPaidCount() {
            return paidCount;
        }

        public void setPaidCount(int paidCount) {
            this.paidCount = paidCount;
        }
    }
}
