/*
 * Holds a user's vouchers: a float total and the list of single vouchers as RedRecordEntity
 * objects. The total is stored as set and never summed from the list, so the two can disagree.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * (Package)代金卷对象，包括代金卷的总金额，和每一张代金卷对象
 */

public class PackageEntity implements Serializable {
    /*代金卷总金额*/
    private float money;

    /*每一张代金卷对象*/
    private List<RedRecordEntity> list;

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    /**
     * Returns the stored list reference, which is null until setList is called.
     */
    public List<RedRecordEntity> getList() {
        return list;
    }

    public void setList(List<RedRecordEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "PackageEntity{" +
                "money=" + money +
                ", list=" + list +
                '}';
    }
}
