/*
 * Holds a coupon event's limits and display values: int maximum, given and minimum-order numbers,
 * plus a count, a money value and a use-mode name kept as text.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class CouponEventEntity implements Serializable {
    /**
     * maxNum and givenNum are stored unchecked, so givenNum can exceed maxNum unless callers
     * prevent it. Both read 0 until set.
     */
    private int maxNum;
    private int givenNum;
    private int id;
    private int minOrderAmount;
    /**
     * count and money are Strings while the other numbers are ints, so they need parsing before
     * any comparison with minOrderAmount.
     */
    private String count;
    private String money;
    private String useModeName;

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getGivenNum() {
        return givenNum;
    }

    public void setGivenNum(int givenNum) {
        this.givenNum = givenNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMinOrderAmount() {
        return minOrderAmount;
    }

    public void setMinOrderAmount(int minOrderAmount) {
        this.minOrderAmount = minOrderAmount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUseModeName() {
        return useModeName;
    }

    public void setUseModeName(String useModeName) {
        this.useModeName = useModeName;
    }
}
