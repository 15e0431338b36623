/*
 * Serializable pair of int flags, givingState and giftState, exposed through plain getters and
 * setters; both are 0 until set.
 */
package com.alberio.yaoxia.mvp.kaifang.entity;

import java.io.Serializable;

public class GiftCheck implements Serializable {


    private int givingState;
    private int giftState;

    public int getGivingState() {
        return givingState;
    }

    public void setGivingState(int givingState) {
        this.givingState = givingState;
    }

    public int getGiftState() {
        return giftState;
    }

    public void setGiftState(int giftState) {
        this.giftState = giftState;
    }
}
