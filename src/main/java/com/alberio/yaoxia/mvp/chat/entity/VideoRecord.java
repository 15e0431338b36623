package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;

public class VideoRecord implements Serializable {
    private String url;
    private String createTime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
