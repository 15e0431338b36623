/*
 * Pairs a NIM SDK RecentContact with an int type tag. The constructor sets both fields, and the
 * setters let either one be replaced later.
 */
package com.alberio.yaoxia.mvp.conv.entity;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentType {
    private RecentContact recentContact;
    private int type;

    public RecentType(RecentContact recentContact, int type) {
        this.recentContact = recentContact;
        this.type = type;
    }

    public RecentContact getRecentContact() {
        return recentContact;
    }

    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
