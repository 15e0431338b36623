/*
 * Names a group with a long id and a list of tag strings. The list is kept and returned by
 * reference, and id reads 0 until set.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;
import java.util.List;

public class TagGroupBean implements Serializable {
    private String name;
    private long id;
    private List<String> tags;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
