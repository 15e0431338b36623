/*
 * Serializable holder for three strings, bucket, path and url, each null until set; nothing joins
 * path into url or checks that they agree.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class BucketData implements Serializable {
    private String bucket;
    private String path;
    private String url;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
