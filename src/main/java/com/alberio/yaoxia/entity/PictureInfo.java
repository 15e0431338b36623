/*
 * Serializable trio of url, mediaId and name strings with plain accessors; all three are null
 * until set, and nothing checks their form.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class PictureInfo implements Serializable {
    private String url;
    private String mediaId;
    private String name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
