/*
 * Wraps a list of Donate entries with a count held as a String. The count is not computed from the
 * list's size.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class DonateList implements Serializable {
    private String count;
    private List<Donate> data;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<Donate> getData() {
        return data;
    }

    public void setData(List<Donate> data) {
        this.data = data;
    }
}
