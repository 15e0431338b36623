/*
 * Holds three strings, image, url and name, with no checks. Each is null until its setter runs,
 * and getters return exactly what was set.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;

public class SpAdBean implements Serializable {
    private String image;
    private String url;
    private String name;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
