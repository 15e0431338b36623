/*
 * Holds one name String, returned exactly as last set, or null if never set.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class SortEntity implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
