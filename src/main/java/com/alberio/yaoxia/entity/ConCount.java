/*
 * Holds four counters in one mutable object, each a plain int with a getter and a setter.
 */
package com.alberio.yaoxia.entity;

public class ConCount {

    /**
     * allCount : 12
     * waitReplyCount : 0
     * treatingCount : 4
     * cancelCount : 0
     */

    private int allCount;
    /**
     * Each counter is set on its own; nothing here makes allCount equal the sum of the others or
     * keeps any of them from going negative.
     */
    private int waitReplyCount;
    private int treatingCount;
    private int cancelCount;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getWaitReplyCount() {
        return waitReplyCount;
    }

    public void setWaitReplyCount(int waitReplyCount) {
        this.waitReplyCount = waitReplyCount;
    }

    public int getTreatingCount() {
        return treatingCount;
    }

    public void setTreatingCount(int treatingCount) {
        this.treatingCount = treatingCount;
    }

    public int getCancelCount() {
        return cancelCount;
    }

    public void setCancelCount(int cancelCount) {
        this.cancelCount = cancelCount;
    }
}
