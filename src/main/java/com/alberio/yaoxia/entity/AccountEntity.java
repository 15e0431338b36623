/*
 * Serializable holder for an account's int type and its aid, nick and avatar strings, read and
 * written only through plain accessors.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class AccountEntity implements Serializable {
    /**
     * Reads as 0 when never set, while the String fields read as null.
     */
    private int type;
    private String aid;
    private String nick;
    private String avatar;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
