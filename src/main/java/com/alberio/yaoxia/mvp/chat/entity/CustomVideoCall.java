/*
 * Wraps a single channelName string with a getter and setter; the class is Serializable and the
 * value is null until set.
 */
package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;

public class CustomVideoCall implements Serializable {
    private String channelName;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
