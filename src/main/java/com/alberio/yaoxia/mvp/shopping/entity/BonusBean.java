/*
 * Serializable holder for one bonus entry: a user's avatar and name, the creation time, the bonus
 * amount, the entry id, and the goods lines it came from as DetailBean. Every value, including the
 * amount and each line's quantity, is kept as a String, so any formatting or arithmetic happens
 * where it is read.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;
import java.util.List;

public class BonusBean implements Serializable {
    private String avatar;
    private String userName;
    private String createTime;
    private List<BonusBean.DetailBean> details;
    /**
     * The amount is held as text, exactly as received, and is never parsed here.
     */
    private String bonus;
    private String id;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<BonusBean.DetailBean> getDetails() {
        return details;
    }

    public void setDetails(List<BonusBean.DetailBean> details) {
        this.details = details;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * One goods line of the entry: the name, the spec text and the quantity, all as strings.
     */
    public static class DetailBean implements Serializable {
        private String name;
        private String skuSpec;
        /**
         * The quantity is a String, so it must be parsed before any counting.
         */
        private String num;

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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
