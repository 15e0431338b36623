/*
 * Serializable pair of int fields, orderstate and id, both 0 until set, so an unset state cannot
 * be told apart from a stored 0.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class CourseCommit implements Serializable {
    private int orderstate;
    private int id;

    public int getOrderstate() {
        return orderstate;
    }

    public void setOrderstate(int orderstate) {
        this.orderstate = orderstate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
