/*
 * Holds four int counters, for collect, common, classical and goods, with plain accessors; unlike
 * the other beans here it does not implement Serializable, and any counter never set reads as 0.
 */
package com.alberio.yaoxia.entity;

/**
 * 类描述：数据资源个数
 */
public class BPMCount {


    /**
     * collect_count : 8
     * common_count : 0
     * classical_count : 0
     * goods_count : 7
     */

    private int collect_count;
    private int common_count;
    private int classical_count;
    private int goods_count;

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public int getCommon_count() {
        return common_count;
    }

    public void setCommon_count(int common_count) {
        this.common_count = common_count;
    }

    public int getClassical_count() {
        return classical_count;
    }

    public void setClassical_count(int classical_count) {
        this.classical_count = classical_count;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }
}
