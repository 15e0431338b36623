/*
 * Groups the ints all, unpaid, paid, shipped and recall with the booleans paid_is_read and
 * shipped_is_read, all exposed through plain getters and setters. Unlike most entities here, it
 * does not implement Serializable. Every field is primitive, so unset counts read 0 and unset
 * flags read false.
 */
package com.alberio.yaoxia.entity;

public class RpCount {
    private boolean paid_is_read;
    private boolean shipped_is_read;
    /**
     * recall is an int here, whereas RpInfoList keeps a boolean of the same name.
     */
    private int recall;
    private int all;
    private int unpaid;
    private int paid;
    private int shipped;

    public int getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(int unpaid) {
        this.unpaid = unpaid;
    }

    public int getRecall() {
        return recall;
    }

    public void setRecall(int recall) {
        this.recall = recall;
    }

    public boolean isShipped_is_read() {
        return shipped_is_read;
    }

    public void setShipped_is_read(boolean shipped_is_read) {
        this.shipped_is_read = shipped_is_read;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public boolean isPaid_is_read() {
        return paid_is_read;
    }

    public void setPaid_is_read(boolean paid_is_read) {
        this.paid_is_read = paid_is_read;
    }

    public int getShipped() {
        return shipped;
    }

    public void setShipped(int shipped) {
        this.shipped = shipped;
    }
}
