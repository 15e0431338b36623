/*
 * Tab entry for the shared prescription order list: it pairs a state code with the tab's label and
 * an optional count, and it supplies the label to the tab bar through getTabTitle.
 */
package com.alberio.yaoxia.mvp.doctor_mine.entity;

import com.flyco.tablayout.listener.CustomTabEntity;
import java.io.Serializable;

public class ShareRpOrderTab implements Serializable, CustomTabEntity {
    private int state;
    private String name;
    private int count;

    /**
     * This constructor leaves count at 0.
     */
    public ShareRpOrderTab(int state, String name) {
        this.state = state;
        this.name = name;
    }

    public ShareRpOrderTab(int state, String name, int count) {
        this.state = state;
        this.name = name;
        this.count = count;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String getTabTitle() {
        return name;
    }

    @Override
    public int getTabSelectedIcon() {
        // Both icon getters return 0, so no drawable resource id is supplied for either the
        // selected or the unselected tab.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
