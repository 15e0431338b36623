/*
 * Serializable holder of four int values read as one group; there is no logic between them.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class BAQuiz implements Serializable {

    private int isSetQa;
    private int qaPrice;
    private int qaNum;
    private int qaExpireDay;

    /**
     * Returns the int as stored, not a boolean, and its setter is named setSetQa.
     */
    public int isSetQa() {
        return isSetQa;
    }

    public void setSetQa(int setQa) {
        isSetQa = setQa;
    }

    public int getQaPrice() {
        return qaPrice;
    }

    public void setQaPrice(int qaPrice) {
        this.qaPrice = qaPrice;
    }

    public int getQaNum() {
        return qaNum;
    }

    public void setQaNum(int qaNum) {
        this.qaNum = qaNum;
    }

    public int getQaExpireDay() {
        return qaExpireDay;
    }

    public void setQaExpireDay(int qaExpireDay) {
        this.qaExpireDay = qaExpireDay;
    }
}
