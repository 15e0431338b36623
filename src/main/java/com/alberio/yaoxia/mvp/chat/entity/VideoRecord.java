/*
 * Pairs a url string with a long createTime through plain accessors; createTime reads 0 when never
 * set.
 */
package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;

public class VideoRecord implements Serializable {
    private String url;
    private long createTime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
