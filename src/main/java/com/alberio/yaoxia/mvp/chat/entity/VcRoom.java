/*
 * Pairs a channelName string with a long cid. Because cid is a long it can hold values beyond int
 * range, and it reads 0 when unset.
 */
package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;

public class VcRoom implements Serializable {
    private String channelName;
    private long cid;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }
}
