/*
 * Holds three unhandled counters in one mutable object, each an int that defaults to 0.
 */
package com.alberio.yaoxia.entity;

/**
 * 医嘱和内容提醒数
 */

public class ContOrder {

    /**
     * unhandled_order_count : 0
     * unhandled_pre_count : 0
     * unhandled_total : 0
     */

    private int unhandled_order_count;
    /**
     * unhandled_total is stored rather than computed, so it equals unhandled_order_count plus
     * unhandled_pre_count only if whoever sets the three keeps it that way.
     */
    private int unhandled_pre_count;
    private int unhandled_total;

    public int getUnhandled_order_count() {
        return unhandled_order_count;
    }

    public void setUnhandled_order_count(int unhandled_order_count) {
        this.unhandled_order_count = unhandled_order_count;
    }

    public int getUnhandled_pre_count() {
        return unhandled_pre_count;
    }

    public void setUnhandled_pre_count(int unhandled_pre_count) {
        this.unhandled_pre_count = unhandled_pre_count;
    }

    public int getUnhandled_total() {
        return unhandled_total;
    }

    public void setUnhandled_total(int unhandled_total) {
        this.unhandled_total = unhandled_total;
    }
}
