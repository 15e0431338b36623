package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;

public class TagGroupBean implements Serializable {
    private String name;
    private long id;
    private String tags;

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

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
