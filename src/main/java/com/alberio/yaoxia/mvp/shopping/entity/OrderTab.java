/*
 * Describes one tab as an id, a label, a count and a selected flag, all given at once to the
 * single constructor.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;

public class OrderTab implements Serializable {
    private String name;
    private int num;
    private int id;
    private boolean selected;

    /**
     * Because this is the only constructor declared, Java supplies no no-argument one. Every tab
     * must be built with all four values, and selection changes afterwards go through setSelected.
     */
    public OrderTab(int id, String name, int num, boolean selected) {
        this.id = id;
        this.name = name;
        this.num = num;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
