/*
 * Wraps a single share_url String in a Serializable bean whose getter and setter pass it through
 * unchanged.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class SharSendForm implements Serializable {
    private String share_url;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
