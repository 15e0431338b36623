/*
 * Serializable pair holding a recording url and its duration, both as Strings.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class CallRecordDetail implements Serializable {
    private String url;
    /**
     * A String, so any arithmetic on the duration needs parsing first.
     */
    private String duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
