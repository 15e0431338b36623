/*
 * Holds one dated group of image URLs with an int createType. It is Serializable, so instances can
 * go into an Intent or Bundle extra.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class AllImgCase implements Serializable {
    private String date;
    private int createType;
    private List<String> imgUrls;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCreateType() {
        return createType;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    /**
     * Returns the list as stored, not a copy; it is null until set.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
