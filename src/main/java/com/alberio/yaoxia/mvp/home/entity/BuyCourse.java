/*
 * Serializable bean for one purchasable item with an int id, a name, a money string and a checked
 * flag that starts false.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class BuyCourse implements Serializable {
    private boolean checked;
    /**
     * Kept as text, so any sum or comparison of prices needs the caller to parse it first, and a
     * null value stays null here.
     */
    private String money;
    private int id;
    private String name;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
